/*
 * getVerifyPhone calls HttpUtils.getSendCodeVerifyPhone, whose name differs from the model method,
 * with url, token and a string map, then relays the reply.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.VerifyPhoneContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class VerifyPhoneModel implements VerifyPhoneContact.IModel {
    @Override
    public void getVerifyPhone(String url, String token, Map<String, String> map, VerifyPhoneContact.Callback callback) {
        // Success and error strings reach the caller's VerifyPhoneContact callback unchanged, and
        // nothing is stored in the model.
        HttpUtils.getInstance().getSendCodeVerifyPhone(url, token, map, new VerifyPhoneContact.Callback() {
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
