/*
 * Posts a caller-built OkHttp RequestBody through HttpUtils.postMultipleSubmissions with URL and
 * token, then relays the success or error string unchanged to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.units.HttpUtils;

import okhttp3.RequestBody;

public class MultipleSubmissionsModel implements MultipleSubmissionsIContact.IModel{
    @Override
    public void getMultipleSubmissions(String url, String token, RequestBody body,MultipleSubmissionsIContact.Callback callback) {
        HttpUtils.getInstance().postMultipleSubmissions(url, token, body, new MultipleSubmissionsIContact.Callback() {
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
