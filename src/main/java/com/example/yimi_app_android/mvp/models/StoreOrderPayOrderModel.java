/*
 * getStoreOrderPayOrder calls HttpUtils.getStoreOrderPayOrder with url and token and relays the
 * success or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderPayOrderModel implements StoreOrderPayOrderIContact.IModel {
    @Override
    public void getStoreOrderPayOrder(String url, String token, StoreOrderPayOrderIContact.Callback callback) {
        // Whatever follows from the reply is up to the supplied callback, because this model does
        // not inspect it.
        HttpUtils.getInstance().getStoreOrderPayOrder(url, token, new StoreOrderPayOrderIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
