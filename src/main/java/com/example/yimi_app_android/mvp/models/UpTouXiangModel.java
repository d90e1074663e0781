/*
 * getUpTouXiang gives url, token and a string map to HttpUtils.getUpTouXiang and forwards the
 * success or error string to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.UpTouXiangIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class UpTouXiangModel implements UpTouXiangIContact.IModel {
    @Override
    public void getUpTouXiang(String url, String token, Map<String, String> map, UpTouXiangIContact.Callback callback) {
        // The map's values are strings, so the caller must already have encoded any data as text.
        HttpUtils.getInstance().getUpTouXiang(url, token, map, new UpTouXiangIContact.Callback() {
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
