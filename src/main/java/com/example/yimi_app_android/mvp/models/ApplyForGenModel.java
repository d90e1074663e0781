/*
 * Submits an application with a url, a token and a String-to-String parameter map through
 * HttpUtils, and reports the outcome as text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ApplyForGenContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ApplyForGenModel implements ApplyForGenContact.IModel {
    @Override
    public void getApplyForGen(String url, String token, Map<String, String> map, ApplyForGenContact.Callback callback) {
        // The caller's map instance is passed straight on, not copied by this class. Success and
        // error strings go back to the caller as is.
        HttpUtils.getInstance().getApplyForGen(url, token, map, new ApplyForGenContact.Callback() {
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
