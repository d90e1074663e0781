/*
 * Sends a reset-password-by-email request to the HttpUtils singleton and relays its string result
 * to the caller. The URL, token and parameter map are forwarded, and the class stores nothing.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ResetPwdByEmailIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ResetPwdByEmailIModel implements ResetPwdByEmailIContact.IModel {
    @Override
    public void getResetPwdByEmail(String url, String token, Map<String, String> map, ResetPwdByEmailIContact.Callback callback) {
        // Each outcome is relayed unchanged. A null caller callback throws NullPointerException
        // when a result arrives.
        HttpUtils.getInstance().getResetPwdByEmail(url, token, map, new ResetPwdByEmailIContact.Callback() {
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
