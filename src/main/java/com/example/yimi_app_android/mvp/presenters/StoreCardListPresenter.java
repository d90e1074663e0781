/*
 * Connects a store card list view to StoreCardListModel. setStoreCardList gives the model the url
 * and token with an anonymous callback, and that callback hands the model's result to the view
 * unchanged: success text to setStoreCardListSuccess, error text to setStoreCardListError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.mvp.models.StoreCardListModel;

public class StoreCardListPresenter implements StoreCardListContact.IPresenter {
    private StoreCardListModel storeCardListModel;
    private StoreCardListContact.IView iView;

    /**
     * The constructor always builds the model itself, so the presenter cannot be given a different
     * model instance.
     */
    public StoreCardListPresenter(StoreCardListContact.IView iView) {
        this.storeCardListModel = new StoreCardListModel();
        this.iView = iView;
    }

    @Override
    public void setStoreCardList(String url, String token) {
        storeCardListModel.getStoreCardList(url, token, new StoreCardListContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreCardListSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCardListError(error);
            }
        });
    }
}
