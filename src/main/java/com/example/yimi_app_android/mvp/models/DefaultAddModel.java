/*
 * Model for DefaultAddContact. It sends url and token through HttpUtils.getDefaultAdd and passes
 * the string result back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DefaultAddContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DefaultAddModel implements DefaultAddContact.IModel {
    @Override
    public void getDefaultAdd(String url, String token, DeleteOrdersContact.Callback callback) {
        // The callback type is DeleteOrdersContact's rather than DefaultAddContact's, so callers
        // supply that listener. Success and error texts are forwarded unchanged.
        HttpUtils.getInstance().getDefaultAdd(url, token, new DeleteOrdersContact.Callback() {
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
