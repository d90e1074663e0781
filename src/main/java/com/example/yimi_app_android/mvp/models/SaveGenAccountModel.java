/*
 * Sends a save-gen-account request to the HttpUtils singleton and relays the string reply or error
 * to the caller's callback. The URL, token and parameter map are forwarded.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SaveGenAccountContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SaveGenAccountModel implements SaveGenAccountContact.IModel {
    @Override
    public void getSaveGenAccount(String url, String token, Map<String, String> map, SaveGenAccountContact.Callback callback) {
        // The anonymous callback adds no behaviour and only forwards each result.
        HttpUtils.getInstance().getSaveGenAccount(url, token, map, new SaveGenAccountContact.Callback() {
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
