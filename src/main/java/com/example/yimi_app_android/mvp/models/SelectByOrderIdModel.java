/*
 * Model for the select-by-order-id request, which sends url, token and a parameter map through the
 * HttpUtils singleton and returns its result string via the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SelectByOrderIdModel implements SelectByOrderIdContact.IModel {
    @Override
    public void getSelectByOrderId(String url, String token, Map<String, String> map, SelectByOrderIdContact.Callback callback) {
        // The wrapper forwards each string as is, so any error text reaching the caller is
        // whatever HttpUtils produced.
        HttpUtils.getInstance().getSelectByOrderId(url, token, map, new SelectByOrderIdContact.Callback() {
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
