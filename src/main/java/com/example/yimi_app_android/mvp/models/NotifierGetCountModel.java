/*
 * Gets the notifier count: url and token go to HttpUtils.getNotifierGetCount, and the reply
 * returns as text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class NotifierGetCountModel implements NotifierGetCountIContact.IModel {
    @Override
    public void getNotifierGetCount(String url, String token, NotifierGetCountIContact.Callback callback) {
        // The count arrives inside the success string and is not converted to a number here, so
        // callers parse it themselves.
        HttpUtils.getInstance().getNotifierGetCount(url, token, new NotifierGetCountIContact.Callback() {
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
