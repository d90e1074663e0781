/*
 * Model for NotifierRmIContact. It passes url and token to HttpUtils.getNotifierRm and relays the
 * text reply to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class NotifierRmModel implements NotifierRmIContact.IModel {
    @Override
    public void getNotifierRm(String url, String token, NotifierRmIContact.Callback callback) {
        // Since there is no map, the target must be identified by the url itself. Success and
        // error are forwarded as is.
        HttpUtils.getInstance().getNotifierRm(url, token, new NotifierRmIContact.Callback() {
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
