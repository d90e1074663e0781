/*
 * Sends a search-evaluate-orders request to the HttpUtils singleton and relays its string result
 * to the caller. The URL, token and parameter map are forwarded, and nothing is stored.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class OrdersSearchEvaluateOrdersModel implements OrdersSearchEvaluateOrdersIContact.IModel {
    @Override
    public void getOrdersSearchEvaluateOrders(String url, String token, Map<String, String> map, OrdersSearchEvaluateOrdersIContact.Callback callback) {
        // The anonymous callback adds no behaviour. A null caller callback throws
        // NullPointerException once HttpUtils reports a result.
        HttpUtils.getInstance().getOrdersSearchEvaluateOrders(url, token, map, new OrdersSearchEvaluateOrdersIContact.Callback() {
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
