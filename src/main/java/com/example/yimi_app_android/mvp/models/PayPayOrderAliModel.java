/*
 * Sends a PayPayOrderAli request to the HttpUtils singleton using only a URL and token. The string
 * reply or error goes to the caller's callback, and no state is kept.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PayPayOrderAliModel implements PayPayOrderAliContact.IModel {
    @Override
    public void getPayPayOrderAli(String url, String token, PayPayOrderAliContact.Callback callback) {
        // The wrapper parses nothing and passes each result on as received.
        HttpUtils.getInstance().getPayPayOrderAli(url, token, new PayPayOrderAliContact.Callback() {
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
