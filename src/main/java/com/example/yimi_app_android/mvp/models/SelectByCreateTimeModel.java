/*
 * Model for the select-by-create-time request: url, token and a map of string parameters are
 * passed to HttpUtils, and the reply string is relayed to the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectByCreateTimeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SelectByCreateTimeModel implements SelectByCreateTimeContact.IModel {
    @Override
    public void getSelectByCreateTime(String url, String token, Map<String, String> map, SelectByCreateTimeContact.Callback callback) {
        // Both outcomes pass through unchanged; the map is neither copied nor checked here.
        HttpUtils.getInstance().getSelectByCreateTime(url, token, map, new SelectByCreateTimeContact.Callback() {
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
