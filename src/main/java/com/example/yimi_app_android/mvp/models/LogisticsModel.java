/*
 * Fetches logistics data via HttpUtils.getLogistics using URL and token and passes the success or
 * error string straight through to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.LogisticsContact;
import com.example.yimi_app_android.units.HttpUtils;

public class LogisticsModel implements LogisticsContact.IModel {
    @Override
    public void getLogistics(String url, String token, LogisticsContact.Callback callback) {
        // The response is not parsed here; whatever receives the callback decides how to read it.
        HttpUtils.getInstance().getLogistics(url, token, new LogisticsContact.Callback() {
            @Override
            public void onSuccess(String success) {
                //请求成功回调的数据
                callback.onSuccess(success);
            }

            @Override
            public void onError(String error) {
                //请求失败回调的数据
                callback.onError(error);
            }
        });
    }
}
