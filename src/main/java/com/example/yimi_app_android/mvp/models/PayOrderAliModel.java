/*
 * Sends a PayOrderAli request to the HttpUtils singleton using only a URL and token, and relays
 * the string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PayOrderAliContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PayOrderAliModel implements PayOrderAliContact.IModel {
    @Override
    public void getPayOrderAli(String url, String token, PayOrderAliContact.Callback callback) {
        // No parameter map is sent. Results pass through unchanged, so a null callback throws
        // NullPointerException on delivery.
        HttpUtils.getInstance().getPayOrderAli(url, token, new PayOrderAliContact.Callback() {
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
