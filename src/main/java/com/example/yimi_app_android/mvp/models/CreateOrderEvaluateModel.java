/*
 * Creates an order evaluation: the url, token and map of string fields go through HttpUtils, and
 * the outcome returns as text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CreateOrderEvaluateIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class CreateOrderEvaluateModel implements CreateOrderEvaluateIContact.IModel {
    @Override
    public void getCreateOrderEvaluate(String url, String token, Map<String, String> map, CreateOrderEvaluateIContact.Callback callback) {
        // The caller's map instance is handed straight on, not copied here. Success and error
        // strings are relayed unchanged to the caller's listener.
        HttpUtils.getInstance().getCreateOrderEvaluate(url, token, map, new CreateOrderEvaluateIContact.Callback() {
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
