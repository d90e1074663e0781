/*
 * Sends an orders-by-create-time request to the HttpUtils singleton and returns the string reply
 * through the caller's callback. The URL, token and parameter map are passed on, and no state is
 * kept.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class OrdersSelectByCreateTimeModel implements OrdersSelectByCreateTimeIContact.IModel {
    @Override
    public void getOrdersSelectByCreateTime(String url, String token, Map<String, String> map, OrdersSelectByCreateTimeIContact.Callback callback) {
        // Both outcomes are relayed unchanged, so the caller does any parsing.
        HttpUtils.getInstance().getOrdersSelectByCreateTime(url, token, map, new OrdersSelectByCreateTimeIContact.Callback() {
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
