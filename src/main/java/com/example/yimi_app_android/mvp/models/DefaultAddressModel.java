/*
 * Sets or reads the default address with a url, a token and a parameter map through HttpUtils, and
 * returns the reply text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class DefaultAddressModel implements DefaultAddressContact.IModel {
    @Override
    public void getDefaultAddress(String url, String token, Map<String, String> map, DefaultAddressContact.Callback callback) {
        // This class passes the caller's map on without copying it. Each reply reaches the
        // caller's matching callback method exactly once per HttpUtils call.
        HttpUtils.getInstance().getDefaultAddress(url, token, map, new DefaultAddressContact.Callback() {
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
