/*
 * Relays setStoreCartGetNum calls to StoreCartGetNumModel with the caller's url and token, then
 * forwards whatever the model reports through its callback to the view's setStoreCartGetNumSuccess
 * or setStoreCartGetNumError, passing the text through unmodified.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.mvp.models.StoreCartGetNumModel;

public class StoreCartGetNumPresenter implements StoreCartGetNumIContact.IPresenter {
    private StoreCartGetNumModel storeCartGetNumModel;
    private StoreCartGetNumIContact.IView iView;

    /**
     * The view must not be null when the model answers, because both callback methods call it
     * without a check.
     */
    public StoreCartGetNumPresenter(StoreCartGetNumIContact.IView iView) {
        this.storeCartGetNumModel = new StoreCartGetNumModel();
        this.iView = iView;

    }

    @Override
    public void setStoreCartGetNum(String url, String token) {
        storeCartGetNumModel.getStoreCartGetNum(url, token, new StoreCartGetNumIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreCartGetNumSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCartGetNumError(error);
            }
        });
    }
}
