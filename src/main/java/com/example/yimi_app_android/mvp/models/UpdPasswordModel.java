/*
 * getUpdPassword forwards url, token and a string map to HttpUtils.getUpdPassword and relays the
 * reply to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.UpdPasswordContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class UpdPasswordModel implements UpdPasswordContact.IModel {
    @Override
    public void getUpdPassword(String url, String token, Map<String, String> map, UpdPasswordContact.Callback callback) {
        // Values in the map are passed on as given, and this model neither validates nor alters
        // them before the request.
        HttpUtils.getInstance().getUpdPassword(url, token, map, new UpdPasswordContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
