/*
 * Binds a registration id through HttpUtils. Only the url and token are sent, so any id must
 * already be inside the url.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class BindRegistrationIdModel implements BindRegistrationIdIContact.IModel {
    @Override
    public void getBindRegistrationId(String url, String token, BindRegistrationIdIContact.Callback callback) {
        // The outcome is relayed unchanged. Because this model stores nothing, repeated calls each
        // pass their own callback and do not interfere.
        HttpUtils.getInstance().getBindRegistrationId(url, token, new BindRegistrationIdIContact.Callback() {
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
