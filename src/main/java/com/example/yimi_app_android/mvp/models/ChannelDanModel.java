/*
 * Sends the ChannelDan request with a url, a token and a parameter map through HttpUtils, and
 * returns the text outcome.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ChannelDanIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ChannelDanModel implements ChannelDanIContact.IModel {
    @Override
    public void getChannelDan(String url, String token, Map<String, String> map, ChannelDanIContact.Callback callback) {
        // This class passes the caller's map instance on without copying it. Replies arrive on the
        // caller's callback exactly as HttpUtils delivers them.
        HttpUtils.getInstance().getChannelDan(url, token, map, new ChannelDanIContact.Callback() {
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
