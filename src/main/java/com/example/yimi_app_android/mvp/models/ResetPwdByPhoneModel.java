/*
 * Sends a reset-password-by-phone request to the HttpUtils singleton and relays its string result
 * to the caller. The URL, token and parameter map are forwarded, and no state is kept.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ResetPwdByPhoneContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ResetPwdByPhoneModel implements ResetPwdByPhoneContact.IModel {
    @Override
    public void getResetPwdByPhone(String url, String token, Map<String, String> map, ResetPwdByPhoneContact.Callback callback) {
        // Success and error strings are passed on exactly as received, so parsing is left to the
        // caller.
        HttpUtils.getInstance().getResetPwdByPhone(url, token, map, new ResetPwdByPhoneContact.Callback() {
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
