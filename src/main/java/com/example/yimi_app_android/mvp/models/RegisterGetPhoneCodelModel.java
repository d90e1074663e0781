/*
 * Sends a getRegisterGetPhoneCodeIContect request with a URL, token and parameter map to the
 * HttpUtils singleton, and relays the string result. This differs from RegisterGetPhoneCodeModel,
 * which sends no token.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PutUpdateIsOpenContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContect;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class RegisterGetPhoneCodelModel implements RegisterGetPhoneCodeIContect.IModel {
    @Override
    public void getRegisterGetPhoneCodeIContect(String url, String token, Map<String, String> map, PutUpdateIsOpenContact.Callback callback) {
        // The callback type is PutUpdateIsOpenContact.Callback, so callers must pass that
        // interface. The wrapper only forwards success and error unchanged.
        HttpUtils.getInstance().getRegisterGetPhoneCodeIContect(url, token, map, new PutUpdateIsOpenContact.Callback() {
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
