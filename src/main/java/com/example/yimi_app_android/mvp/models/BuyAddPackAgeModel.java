/*
 * Buys an add-on package: the url, token and parameter map go to HttpUtils, and the string result
 * returns through the callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BuyAddPackAgeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class BuyAddPackAgeModel implements BuyAddPackAgeContact.IModel {
    @Override
    public void getBuyAddPackAge(String url, String token, Map<String, String> map, BuyAddPackAgeContact.Callback callback) {
        // This class passes the caller's map on without copying it. Each reply string is forwarded
        // to the matching method of the caller's listener.
        HttpUtils.getInstance().getBuyAddPackAge(url, token, map, new BuyAddPackAgeContact.Callback() {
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
