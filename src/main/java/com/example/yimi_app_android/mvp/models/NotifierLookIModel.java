/*
 * Model for NotifierLookIContact. It sends url and token through HttpUtils.getNotifierLook and
 * hands back the text result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class NotifierLookIModel implements NotifierLookIContact.IModel {
    @Override
    public void getNotifierLook(String url, String token, NotifierLookIContact.Callback callback) {
        // The relay adds no state, so marking several notices means calling getNotifierLook once
        // per url.
        HttpUtils.getInstance().getNotifierLook(url, token, new NotifierLookIContact.Callback() {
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
