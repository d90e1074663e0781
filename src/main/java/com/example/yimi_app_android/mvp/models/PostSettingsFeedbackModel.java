/*
 * Sends a settings-feedback request to the HttpUtils singleton and relays its string result to the
 * caller. The URL, token and parameter map are forwarded, and the class stores nothing.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PostSettingsFeedbackIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PostSettingsFeedbackModel implements PostSettingsFeedbackIContact.IModel {
    @Override
    public void getPostSettingsFeedback(String url, String token, Map<String, String> map, PostSettingsFeedbackIContact.Callback callback) {
        // Success and error strings are relayed unchanged, so any parsing happens in the caller.
        HttpUtils.getInstance().getPostSettingsFeedback(url, token, map, new PostSettingsFeedbackIContact.Callback() {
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
