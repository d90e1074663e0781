/*
 * Sends the GengAddress request via HttpUtils.putGengAddress with URL, token and parameter map and
 * relays the success or error string to the caller's callback unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class GengAddressModel implements GengAddressContact.IModel {
    @Override
    public void getGengAddress(String url, String token, Map<String, String> map,GengAddressContact.Callback callback) {
        // The HttpUtils method name begins with put while this model's begins with get; follow
        // putGengAddress when tracing.
        HttpUtils.getInstance().putGengAddress(url, token, map, new GengAddressContact.Callback() {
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
