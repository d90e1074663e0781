/*
 * getSettings passes url, token and parameter map to HttpUtils.getSettings and relays the returned
 * success or error string to the caller unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SettingsIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SettingsModel implements SettingsIContact.IModel {
    @Override
    public void getSettings(String url, String token, Map<String, String> map, SettingsIContact.Callback callback) {
        // The method returns void, so callers can read results only through the callback.
        HttpUtils.getInstance().getSettings(url, token, map, new SettingsIContact.Callback() {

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
