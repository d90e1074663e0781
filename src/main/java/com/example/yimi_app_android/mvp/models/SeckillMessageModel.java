/*
 * Model for the seckill message request: forwards url and token to HttpUtils and relays the reply
 * string to the given Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SeckillMessageModel implements SeckillMessageContact.IModel {
    @Override
    public void getSeckillMessage(String url, String token, SeckillMessageContact.Callback callback) {
        // Each HttpUtils report is passed on as it arrives, with the string untouched.
        HttpUtils.getInstance().getSeckillMessage(url, token, new SeckillMessageContact.Callback() {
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
