/*
 * Requests account data via HttpUtils.getGenAccount with URL and token only, and relays the
 * success or error string to the caller's callback unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GenAccountContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

public class GenAccountModel implements GenAccountContact.IModel {
    /**
     * The incoming callback is typed GengAddressContact.Callback while the wrapper is a
     * GenAccountContact.Callback, so callers must pass the GengAddressContact type.
     */
    @Override
    public void getGenAccount(String url, String token, GengAddressContact.Callback callback) {
        HttpUtils.getInstance().getGenAccount(url,token, new GenAccountContact.Callback() {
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
