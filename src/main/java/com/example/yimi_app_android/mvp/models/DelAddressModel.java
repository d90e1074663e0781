/*
 * Deletes an address via HttpUtils, passing the url, token and a string map, and hands the text
 * reply to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DelAddressContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class DelAddressModel implements DelAddressContact.IModel {
    @Override
    public void getDelAddress(String url, String token, Map<String, String> map, DelAddressContact.Callback callback) {
        // No check is made here on which address the map names. HttpUtils' success or error string
        // goes straight back to the caller.
        HttpUtils.getInstance().getDelAddress(url, token, map, new DelAddressContact.Callback() {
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
