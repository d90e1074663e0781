/*
 * Sends a getPreTime request to the HttpUtils singleton using the URL, token and parameter map,
 * and relays the string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalTimeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PresonalTimeModel implements PresonalTimeContact.IModel {
    @Override
    public void getPreTime(String url, String token, Map<String, String> map, PresonalTimeContact.Callback callback) {
        // Both outcomes pass through unchanged, so the caller parses them.
        HttpUtils.getInstance().getPreTime(url, token, map, new PresonalTimeContact.Callback() {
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
