/*
 * Connects a related-product view to StoreRelationProductModel. setStoreRelationProduct gives the
 * model the url and token with an anonymous callback, and that callback hands success text to
 * setStoreRelationProductSuccess and error text to setStoreRelationProductError, both without
 * change.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.mvp.models.StoreRelationProductModel;

public class StoreRelationProductPresenter implements StoreRelationProductIContact.IPresenter {
    private StoreRelationProductModel storeRelationProductModel;
    private StoreRelationProductIContact.IView iView;

    public StoreRelationProductPresenter(StoreRelationProductIContact.IView iView) {
        this.storeRelationProductModel = new StoreRelationProductModel();
        this.iView = iView;
    }

    /**
     * No product identifier is passed separately, so the caller must build it into the url. Each
     * call also creates its own callback instance.
     */
    @Override
    public void setStoreRelationProduct(String url, String token) {
        storeRelationProductModel.getStoreRelationProduct(url, token, new StoreRelationProductIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreRelationProductSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreRelationProductError(error);
            }
        });
    }
}
