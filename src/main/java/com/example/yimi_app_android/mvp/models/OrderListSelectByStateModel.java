/*
 * Sends an order-list-by-state request to the HttpUtils singleton and relays its string result to
 * the caller. The URL, token and parameter map are forwarded, and nothing is kept between calls.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrderListSelectByStateIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class OrderListSelectByStateModel implements OrderListSelectByStateIContact.IModel {
    @Override
    public void getOrderListSelectByState(String url, String token, Map<String, String> map, OrderListSelectByStateIContact.Callback callback) {
        // The wrapper parses nothing, so success and error reach the matching caller method
        // exactly as HttpUtils reports them.
        HttpUtils.getInstance().getOrderListSelectByState(url, token, map, new OrderListSelectByStateIContact.Callback() {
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
