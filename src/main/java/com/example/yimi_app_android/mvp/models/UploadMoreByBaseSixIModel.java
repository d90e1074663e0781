/*
 * getUploadMoreByBaseSix passes url, token and a string map to HttpUtils.postUploadMoreByBaseSix,
 * a post call, and relays its reply to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.UploadMoreByBaseSixIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class UploadMoreByBaseSixIModel implements UploadMoreByBaseSixIContact.IModel {
    @Override
    public void getUploadMoreByBaseSix(String url, String token, Map<String, String> map, UploadMoreByBaseSixIContact.Callback callback) {
        // The model adds no size or content checks on the map, so large string values go to
        // HttpUtils as supplied.
        HttpUtils.getInstance().postUploadMoreByBaseSix(url, token, map, new UploadMoreByBaseSixIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
