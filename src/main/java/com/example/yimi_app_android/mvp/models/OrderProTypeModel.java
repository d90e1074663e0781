/*
 * Requests the order product types from the HttpUtils singleton using only a URL and token, and
 * passes the string reply or error on to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrderProTypeContact;
import com.example.yimi_app_android.units.HttpUtils;

public class OrderProTypeModel implements OrderProTypeContact.IModel {
    @Override
    public void getOrderProType(String url, String token, OrderProTypeContact.Callback callback) {
        // No parameter map is sent. The wrapper only relays results.
        HttpUtils.getInstance().getOrderProType(url, token, new OrderProTypeContact.Callback() {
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
