/*
 * Sends a register-phone-code request to the HttpUtils singleton and relays the string result to
 * the caller's callback. Only a URL and parameter map are sent.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class RegisterGetPhoneCodeModel implements RegisterGetPhoneCodeIContact.IModel {
    @Override
    public void getRegisterGetPhoneCode(String url, Map<String, String> map, RegisterGetPhoneCodeIContact.Callback callback) {
        // No token is passed. Both outcomes reach the caller exactly as HttpUtils reports them.
        HttpUtils.getInstance().getRegisterGetPhoneCode(url, map, new RegisterGetPhoneCodeIContact.Callback() {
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
