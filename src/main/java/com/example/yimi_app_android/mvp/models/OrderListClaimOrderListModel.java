/*
 * Sends a claim-order-list request to the HttpUtils singleton and hands the string reply back
 * through the caller's callback. The URL, token and parameter map are passed on, and the class
 * keeps no state.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrderListClaimOrderListIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class OrderListClaimOrderListModel implements OrderListClaimOrderListIContact.IModel {
    @Override
    public void getOrderListClaimOrderList(String url, String token, Map<String, String> map, OrderListClaimOrderListIContact.Callback callback) {
        // Both strings are relayed unchanged. A null callback throws NullPointerException once a
        // result arrives.
        HttpUtils.getInstance().getOrderListClaimOrderList(url, token, map, new OrderListClaimOrderListIContact.Callback() {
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
