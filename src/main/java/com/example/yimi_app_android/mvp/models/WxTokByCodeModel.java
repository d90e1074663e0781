/*
 * Implements the WxTokByCodeContact model by posting url and map through
 * HttpUtils.postWxTokByCode. The resulting success or error string is relayed unchanged to the
 * caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WxTokByCodeContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class WxTokByCodeModel implements WxTokByCodeContact.IModel {

    @Override
    public void getWxTokByCode(String url, Map<String, String> map, final WxTokByCodeContact.Callback callback) {
        HttpUtils.getInstance().postWxTokByCode(url, map, new WxTokByCodeContact.Callback() {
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
