/*
 * Fetches notifier data by giving url and token to the HttpUtils singleton and passing its string
 * reply on.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class NotifierModel implements NotifierIContact.IModel {
    @Override
    public void getNotifier(String url, String token, NotifierIContact.Callback callback) {
        // Both outcomes are forwarded exactly once per HttpUtils callback, with no change to the
        // string.
        HttpUtils.getInstance().getNotifier(url, token, new NotifierIContact.Callback() {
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
