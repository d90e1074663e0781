/*
 * getStoreOrderAllCount forwards url and token to HttpUtils.getStoreOrderAllCount and relays the
 * returned string, success or error, to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderAllCountIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderAllCountModel implements StoreOrderAllCountIContact.IModel {
    @Override
    public void getStoreOrderAllCount(String url, String token, StoreOrderAllCountIContact.Callback callback) {
        // Any count must be read from the success string by the caller, because this model passes
        // text only.
        HttpUtils.getInstance().getStoreOrderAllCount(url, token, new StoreOrderAllCountIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
