/*
 * Model for the add-service contract. It forwards url and token to HttpUtils.getInstance() and
 * passes the string result back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddServiceContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddServiceModel implements AddServiceContact.IModel {
    @Override
    public void getAddService(String url, String token, AddServiceContact.Callback callback) {
        // The wrapper adds no logic. The caller's callback must not be null, since invoking it on
        // a reply would otherwise throw a NullPointerException.
        HttpUtils.getInstance().getAddService(url, token, new AddServiceContact.Callback() {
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
