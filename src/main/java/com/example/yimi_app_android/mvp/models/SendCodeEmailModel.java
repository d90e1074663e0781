/*
 * Passes the url, token and parameter map of getSendCodeEmail to the HttpUtils singleton and
 * relays its reply to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SendCodeEmailContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SendCodeEmailModel implements SendCodeEmailContact.IModel {
    @Override
    public void getSendCodeEmail(String url, String token, Map<String, String> map, SendCodeEmailContact.Callback callback) {
        // Each result string goes on unchanged, and a null callback throws NullPointerException
        // once a reply arrives.
        HttpUtils.getInstance().getSendCodeEmailCode(url, token, map, new SendCodeEmailContact.Callback() {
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
