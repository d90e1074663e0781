/*
 * Asks the HttpUtils singleton for the order count using only a URL and token. The string reply or
 * error is handed to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrdersGetCountIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class OrdersGetCountModel implements OrdersGetCountIContact.IModel {
    @Override
    public void getOrdersGetCount(String url, String token, OrdersGetCountIContact.Callback callback) {
        // No parameter map is involved. Each result is passed on as received, so the caller must
        // parse it.
        HttpUtils.getInstance().getOrdersGetCount(url, token, new OrdersGetCountIContact.Callback() {
            @Override
            public void onSuccess(String success) {
                callback.onSuccess(success);
            }
            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}
