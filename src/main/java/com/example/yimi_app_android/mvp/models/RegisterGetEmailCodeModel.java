/*
 * Sends a register-email-code request to the HttpUtils singleton and relays the string result to
 * the caller's callback. Only a URL and parameter map are sent.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.RegisterGetEmailCodeIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class RegisterGetEmailCodeModel implements RegisterGetEmailCodeIContact.IModel {
    @Override
    public void getRegisterGetEmailCode(String url, Map<String, String> map, RegisterGetEmailCodeIContact.Callback callback) {
        // No token is passed here, unlike the authenticated models. The callback just forwards
        // each result unchanged.
        HttpUtils.getInstance().getRegisterGetEmailCode(url, map, new RegisterGetEmailCodeIContact.Callback() {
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
