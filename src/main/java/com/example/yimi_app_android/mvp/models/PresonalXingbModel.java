/*
 * Sends a getPreXingb request to the HttpUtils singleton using the URL, token and parameter map,
 * and relays the string result to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalXingbContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PresonalXingbModel implements PresonalXingbContact.IModel {
    @Override
    public void getPreXingb(String url, String token, Map<String, String> map, PresonalXingbContact.Callback callback) {
        // The wrapper keeps no state and only hands each result to the matching caller method.
        HttpUtils.getInstance().getPreXingb(url, token, map, new PresonalXingbContact.Callback() {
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
