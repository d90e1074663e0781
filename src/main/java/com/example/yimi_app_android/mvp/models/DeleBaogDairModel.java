/*
 * Model for DeleBaogDairIContact. It passes url and token to HttpUtils.getDeleBaogDair and relays
 * the result text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleBaogDairModel implements DeleBaogDairIContact.IModel {
    @Override
    public void getDeleBaogDair(String url, String token, DeleBaogDairIContact.Callback callback) {
        // Takes no map, so identifying values must already sit in the url. Both outcomes are
        // forwarded unchanged.
        HttpUtils.getInstance().getDeleBaogDair(url, token, new DeleBaogDairIContact.Callback() {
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
