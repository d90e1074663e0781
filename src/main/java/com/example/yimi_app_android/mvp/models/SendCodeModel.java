/*
 * Hands the url, token and parameter map of getSendCode to HttpUtils.getSendCode and forwards the
 * reply to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SendCodeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SendCodeModel implements SendCodeContact.IModel {
    @Override
    public void getSendCode(String url, String token, Map<String, String> map, SendCodeContact.Callback callback) {
        // The wrapper adds no parsing or checks, so success and error strings reach the caller
        // exactly as HttpUtils supplies them.
        HttpUtils.getInstance().getSendCode(url, token, map, new SendCodeContact.Callback() {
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
