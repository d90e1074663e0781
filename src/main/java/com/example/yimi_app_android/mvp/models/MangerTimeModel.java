/*
 * Requests the MangerTime data through HttpUtils.getMangerTime with URL and token and relays the
 * success or error string unchanged to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.units.HttpUtils;

public class MangerTimeModel implements MangerTimeContect.IModel {
    @Override
    public void getMangerTime(String url, String token, MangerTimeContect.Callback callback) {
        // A new wrapper per call keeps results of overlapping requests apart.
        HttpUtils.getInstance().getMangerTime(url, token, new MangerTimeContect.Callback() {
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
