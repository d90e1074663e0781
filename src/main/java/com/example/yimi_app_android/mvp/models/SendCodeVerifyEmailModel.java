/*
 * getSendCodeVerifyEmail forwards its url, token and parameter map to the HttpUtils singleton and
 * passes whatever reply comes back to the caller's callback, untouched.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SendCodeVerifyEmailContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SendCodeVerifyEmailModel implements SendCodeVerifyEmailContact.IModel {
    @Override
    public void getSendCodeVerifyEmail(String url, String token, Map<String, String> map, SendCodeVerifyEmailContact.Callback callback) {
        // No state is kept between calls, so each request gets its own anonymous relay bound to
        // its own callback.
        HttpUtils.getInstance().getSendCodeVerifyEmail(url, token, map, new SendCodeVerifyEmailContact.Callback() {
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
