/*
 * Loads MiBi detail records via HttpUtils.getPoints with URL, token and a parameter map,
 * forwarding the success or error string unchanged to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class MiBiDetailModel implements MiBiDetailContact.IModel {
    @Override
    public void getMiBiDetail(String url, String token, Map<String, String> map,MiBiDetailContact.Callback callback) {
        // The HttpUtils target is named getPoints, not after MiBi; follow that name when tracing.
        HttpUtils.getInstance().getPoints(url, token, map, new MiBiDetailContact.Callback() {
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
