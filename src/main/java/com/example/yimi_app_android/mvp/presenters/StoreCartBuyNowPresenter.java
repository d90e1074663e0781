/*
 * Passes a buy-now request from its view to StoreCartBuyNowModel and routes the outcome back. The
 * url, token and string map go to the model as received, and the callback sends success text or
 * the error string to the two matching view methods.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.mvp.models.StoreCartBuyNowModel;

import java.util.Map;

public class StoreCartBuyNowPresenter implements StoreCartBuyNowContact.IPresenter {
    private StoreCartBuyNowModel storeCartBuyNowModel;
    private StoreCartBuyNowContact.IView iView;

    public StoreCartBuyNowPresenter(StoreCartBuyNowContact.IView iView) {
        this.storeCartBuyNowModel = new StoreCartBuyNowModel();
        this.iView = iView;
    }

    /**
     * The presenter keeps no state between calls, so each call gets a fresh callback, and
     * overlapping requests all report to the same view.
     */
    @Override
    public void setStoreCartBuyNow(String url, String token, Map<String, String> param) {
        storeCartBuyNowModel.getStoreCartBuyNow(url, token, param, new StoreCartBuyNowContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreCartBuyNowSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCartBuyNowError(error);
            }
        });
    }
}
