/*
 * Sends a getPreCak request to the HttpUtils singleton using only a URL and token, and hands the
 * string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PresonalCakModel implements PresonalCakContact.IModel {
    @Override
    public void getPreCak(String url, String token, PresonalCakContact.Callback callback) {
        // No parameter map is sent. The wrapper only forwards each result as received.
        HttpUtils.getInstance().getPreCak(url, token, new PresonalCakContact.Callback() {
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
