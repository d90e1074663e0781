/*
 * Sends a getPreGj request to the HttpUtils singleton using the URL, token and parameter map, and
 * relays the string reply or error to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalGjContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PresonalGjModel implements PresonalGjContact.IModel {
    @Override
    public void getPreGj(String url, String token, Map<String, String> map, PresonalGjContact.Callback callback) {
        // The anonymous callback adds nothing. A null caller callback throws NullPointerException
        // once a result is delivered.
        HttpUtils.getInstance().getPreGj(url, token, map, new PresonalGjContact.Callback() {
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
