/*
 * Sends a pay-order request from its view to StoreOrderPayOrderModel. setStoreOrderPayOrder gives
 * the model the url and token plus a callback, and the callback passes the model's text on to
 * setStoreOrderPayOrderSuccess or setStoreOrderPayOrderError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderPayOrderModel;

public class StoreOrderPayOrderPresenter implements StoreOrderPayOrderIContact.IPresenter {
    private StoreOrderPayOrderModel storeOrderPayOrderModel;
    private StoreOrderPayOrderIContact.IView iView;

    public StoreOrderPayOrderPresenter(StoreOrderPayOrderIContact.IView iView) {
        this.storeOrderPayOrderModel = new StoreOrderPayOrderModel();
        this.iView = iView;

    }

    /**
     * This method only starts the request. The outcome reaches the view later, whenever the model
     * calls one of the callback methods, and not through a return value.
     */
    @Override
    public void setStoreOrderPayOrder(String url, String token) {
        storeOrderPayOrderModel.getStoreOrderPayOrder(url, token, new StoreOrderPayOrderIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderPayOrderSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderPayOrderError(error);
            }
        });
    }
}
