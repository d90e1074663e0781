/*
 * Sends a getPreSingin request to the HttpUtils singleton using only a URL and token, and relays
 * the string result to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PresonalSigninContact;
import com.example.yimi_app_android.mvp.icontact.PresonalSingnDaysContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PresonalSigninModel implements PresonalSigninContact.IModel {
    @Override
    public void getPreSingin(String url, String token, PresonalSingnDaysContact.Callback callback) {
        // The callback is typed as PresonalSingnDaysContact.Callback, not a PresonalSigninContact
        // type, so callers must supply that interface. Results are forwarded unchanged.
        HttpUtils.getInstance().getPreSingin(url, token, new PresonalSingnDaysContact.Callback() {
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
