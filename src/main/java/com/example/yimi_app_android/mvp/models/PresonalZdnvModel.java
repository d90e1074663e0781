/*
 * Sends a getPreZdnv request to the HttpUtils singleton using only a URL and token, and relays the
 * string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PresonalZdnvModel implements PresonalZdnvContact.IModel {
    @Override
    public void getPreZdnv(String url, String token, PresonalZdnvContact.Callback callback) {
        // No parameter map is sent. A null caller callback throws NullPointerException when a
        // result arrives.
        HttpUtils.getInstance().getPreZdnv(url, token, new PresonalZdnvContact.Callback() {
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
