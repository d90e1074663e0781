/*
 * Sends only a url and token, with no parameter map, through HttpUtils.getSettingsFeedback, then
 * relays success or error text to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SettingsFeedbackIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SettingsFeedbackModel implements SettingsFeedbackIContact.IModel {
    @Override
    public void getSettingsFeedback(String url, String token, SettingsFeedbackIContact.Callback callback) {
        // The relay reaches the caller's callback only when HttpUtils invokes it, and the method
        // itself returns nothing.
        HttpUtils.getInstance().getSettingsFeedback(url, token, new SettingsFeedbackIContact.Callback() {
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
