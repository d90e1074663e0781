/*
 * Fetches cost data through HttpUtils.getGenCost using URL, token and a parameter map and forwards
 * the success or error string to the caller's callback as received.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GenCostContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class GenCostModel implements GenCostContact.IModel {
    @Override
    public void getGenCost(String url, String token, Map<String, String> map,GenCostContact.Callback callback) {
        // No parsing happens here; the raw string is handed on to the matching callback method.
        HttpUtils.getInstance().getGenCost(url, token, map, new GenCostContact.Callback() {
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
