/*
 * Loads the evaluation for an order: the url, token and a string map go through
 * HttpUtils.getOrderEvaluateByOrderId, and the reply returns as text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.OrderEvaluateByOrderIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class OrderEvaluateByOrderIdModel implements OrderEvaluateByOrderIdIContact.IModel {
    @Override
    public void getOrderEvaluateByOrderId(String url, String token, Map<String, String> map, OrderEvaluateByOrderIdIContact.Callback callback) {
        // This class passes the caller's map on without copying or checking it. Success and error
        // strings reach the caller's callback unchanged, one call per HttpUtils callback.
        HttpUtils.getInstance().getOrderEvaluateByOrderId(url, token, map, new OrderEvaluateByOrderIdIContact.Callback() {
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
