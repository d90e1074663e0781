/*
 * Model for the seckill request: hands url and token to the shared HttpUtils instance and passes
 * its result string back to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SeckillModel implements SeckillIContact.IModel {
    @Override
    public void getSeckill(String url, String token, SeckillIContact.Callback callback) {
        // The anonymous callback only forwards; any parsing is left to whoever supplied callback.
        HttpUtils.getInstance().getSeckill(url, token, new SeckillIContact.Callback() {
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
