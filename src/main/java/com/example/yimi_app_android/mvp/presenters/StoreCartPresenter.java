/*
 * Sits between a cart view and StoreCartModel. setStoreCart hands the url, token and parameter map
 * to getStoreCart, and the anonymous callback sends the model's answer to the view: text on
 * success, the error string on failure.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.models.StoreCartModel;

import java.util.Map;

public class StoreCartPresenter implements StoreCartContact.IPresenter {
    private StoreCartModel storeCartModel;
    private StoreCartContact.IView iView;

    public StoreCartPresenter(StoreCartContact.IView iView) {
        this.storeCartModel = new StoreCartModel();
        this.iView = iView;

    }

    /**
     * The params map goes to the model as it is, so building its keys and values is the caller's
     * job.
     */
    @Override
    public void setStoreCart(String url, String token, Map<String, String> params) {
        storeCartModel.getStoreCart(url, token, params, new StoreCartContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreCartSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCartError(error);
            }
        });
    }
}
