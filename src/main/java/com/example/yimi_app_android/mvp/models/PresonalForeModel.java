/*
 * Sends a getPreFore request to the HttpUtils singleton using the URL, token and parameter map,
 * and relays the string result to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalForeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PresonalForeModel implements PresonalForeContact.IModel {
    @Override
    public void getPreFore(String url, String token, Map<String, String> map, PresonalForeContact.Callback callback) {
        // This is the four-argument getPreFore overload, without the jsonType used by
        // PostOrdersModel. Results pass through unchanged.
        HttpUtils.getInstance().getPreFore(url, token, map, new PresonalForeContact.Callback() {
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
