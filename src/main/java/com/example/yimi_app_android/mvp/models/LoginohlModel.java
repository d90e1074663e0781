/*
 * Sends the ohl login request through HttpUtils.postloginohl with URL, code, token and parameter
 * map, relaying the success or error string to the caller's callback unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class LoginohlModel implements LoginohlIContact.IModel {
    @Override
    public void getLoginohl(String url,String code, String token, Map<String, String> map, LoginohlIContact.Callback callback) {
        HttpUtils.getInstance().postloginohl(url,code,token, map, new LoginohlIContact.Callback() {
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
