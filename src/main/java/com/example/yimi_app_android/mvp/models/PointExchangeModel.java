/*
 * Sends a point-exchange request to the HttpUtils singleton and returns the string reply through
 * the caller's callback. The URL, token and parameter map are passed on, and nothing is stored.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PointExchangeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PointExchangeModel implements PointExchangeContact.IModel {
    @Override
    public void getPointExchange(String url, String token, Map<String, String> map, PointExchangeContact.Callback callback) {
        // The wrapper adds no behaviour. A null caller callback throws NullPointerException when a
        // result arrives.
        HttpUtils.getInstance().getPointExchange(url, token, map, new PointExchangeContact.Callback() {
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
