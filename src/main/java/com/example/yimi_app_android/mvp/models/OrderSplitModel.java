/*
 * Sends an order-split request to the HttpUtils singleton and relays the string result to the
 * caller. The URL, token and parameter map are forwarded, and the class holds no state.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class OrderSplitModel implements OrderSplitContact.IModel {
    @Override
    public void getOrderSplit(String url, String token, Map<String, String> map, OrderSplitContact.Callback callback) {
        // Success and error strings reach the caller unchanged, so any parsing belongs to the
        // caller.
        HttpUtils.getInstance().getOrderSplit(url, token, map, new OrderSplitContact.Callback() {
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
