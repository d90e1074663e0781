/*
 * Two email-related requests share one model: each method takes URL, token and a parameter map,
 * calls a different HttpUtils method, and relays the success or error string to the given callback
 * unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.EmailRegCodeIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class EmailRegCodeModel implements EmailRegCodeIContact.IModel {

    /**
     * getEmileverificationcode goes to post_emile_Register, not to the HttpUtils method with Code
     * in its name; keep this pairing in mind when tracing either request.
     */
    @Override
    public void getEmileverificationcode(String url, String token, Map<String, String> map, EmailRegCodeIContact.Callback callback) {
        HttpUtils.getInstance().post_emile_Register(url, token, map, new EmailRegCodeIContact.Callback() {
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

    /**
     * This method calls postRegisterGetEmileCode; the class holds no shared state, so neither
     * method depends on the other having run first.
     */
    @Override
    public void getEmileRegister(String url, String token, Map<String, String> map, EmailRegCodeIContact.Callback callback) {
        HttpUtils.getInstance().postRegisterGetEmileCode(url, token, map, new EmailRegCodeIContact.Callback() {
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
