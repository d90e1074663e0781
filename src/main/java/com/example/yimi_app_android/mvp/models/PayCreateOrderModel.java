/*
 * Sends a pay-create-order request to the HttpUtils singleton and relays its string result.
 * Besides the URL, token and parameter map, it also forwards a jsonType string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PayCreateOrderModel implements PayCreateOrderContact.IModel {
    @Override
    public void getPayCreateOrder(String url, String token, String jsonType, Map<String, String> map, PayCreateOrderContact.Callback callback) {
        // The five arguments keep their order. The wrapper only hands each result to the matching
        // caller method.
        HttpUtils.getInstance().getPayCreateOrder(url, token, jsonType, map, new PayCreateOrderContact.Callback() {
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
