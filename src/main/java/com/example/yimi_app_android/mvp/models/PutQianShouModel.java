/*
 * Sends a getQianShou request to the HttpUtils singleton using the URL, token and parameter map,
 * and relays the string result to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PutQianShouModel implements PutQianShouContact.IModel {
    @Override
    public void getQianShou(String url, String token, Map<String, String> map, PutQianShouContact.Callback callback) {
        // The wrapper adds no behaviour. A null caller callback throws NullPointerException once a
        // result is delivered.
        HttpUtils.getInstance().getQianShou(url, token, map, new PutQianShouContact.Callback() {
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
