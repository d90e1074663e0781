/*
 * Hands a view's order count request to StoreOrderAllCountModel and returns the reply.
 * setStoreOrderAllCount passes the url and token to the model with a callback, and that callback
 * gives success text to setStoreOrderAllCountSuccess and failures to setStoreOrderAllCountError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderAllCountIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderAllCountModel;

public class StoreOrderAllCountPresenter implements StoreOrderAllCountIContact.IPresenter {
    private StoreOrderAllCountModel storeOrderAllCountModel;
    private StoreOrderAllCountIContact.IView iView;

    public StoreOrderAllCountPresenter(StoreOrderAllCountIContact.IView iView) {
        this.storeOrderAllCountModel = new StoreOrderAllCountModel();
        this.iView = iView;
    }

    /**
     * Each call registers a new anonymous callback. Because no state is kept, simultaneous calls
     * each deliver their own result to the same view in whatever order the model answers.
     */
    @Override
    public void setStoreOrderAllCount(String url, String token) {
        storeOrderAllCountModel.getStoreOrderAllCount(url, token, new StoreOrderAllCountIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderAllCountSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderAllCountError(error);
            }
        });
    }
}
