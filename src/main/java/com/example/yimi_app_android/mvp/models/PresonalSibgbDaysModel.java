/*
 * Sends a getPreSindays request to the HttpUtils singleton using only a URL and token, and relays
 * the string result. The callback type comes from PresonalSingnDaysContact.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalSingnDaysContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PresonalSibgbDaysModel implements PresonalSingnDaysContact.IModel {
    @Override
    public void getPreSindays(String url, String token, PresonalSingnDaysContact.Callback callback) {
        // No parameter map is sent. Success and error are passed on exactly as received.
        HttpUtils.getInstance().getPreSindays(url, token, new PresonalSingnDaysContact.Callback() {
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
