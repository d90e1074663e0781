/*
 * Sends a getPreFore request with a jsonType string, URL, token and parameter map to the HttpUtils
 * singleton, and relays the string result to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PostOrdersModel implements PostOrdersContact.IModel {
    @Override
    public void getPreFore(String url, String token, String jsonType, Map<String, String> map, PostOrdersContact.Callback callback) {
        // This five-argument getPreFore differs from the four-argument one used by
        // PresonalForeModel only in taking jsonType. Java overloading picks between them.
        HttpUtils.getInstance().getPreFore(url, token, jsonType, map, new PostOrdersContact.Callback() {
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
