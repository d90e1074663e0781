/*
 * Requests FAQ data through HttpUtils.getFaq with just URL and token and relays the success or
 * error string to the caller's callback as received.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class FaqModel implements FaqIContact.IModel {
    @Override
    public void getFaq(String url, String token, FaqIContact.Callback callback) {
        // Each call builds its own wrapper, so concurrent requests report to their own callbacks.
        HttpUtils.getInstance().getFaq(url,token, new FaqIContact.Callback() {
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
