/*
 * Performs the login-by-code request: passes URL and parameter map, with no token, to
 * HttpUtils.getLoginByCode and relays the success or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.LoginByCodeIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class LoginByCodeModel implements LoginByCodeIContact.IModel {
    @Override
    public void getLoginByCode(String url, Map<String, String> map,LoginByCodeIContact.Callback callback) {
        HttpUtils.getInstance().getLoginByCode(url,map, new LoginByCodeIContact.Callback() {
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
