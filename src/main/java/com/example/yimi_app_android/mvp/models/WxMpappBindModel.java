/*
 * Implements the WxMpappBindIContact model by passing url and uToken to HttpUtils.wxMpappBind. A
 * relay callback forwards each onSuccess or onError string to the caller's callback as received.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WxMpappBindIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class WxMpappBindModel implements WxMpappBindIContact.IModel {

    @Override
    public void getWxMpappBind(String url,String uToken, final WxMpappBindIContact.Callback callback) {
        // The relay is created anew for each call.
        HttpUtils.getInstance().wxMpappBind(url,uToken, new WxMpappBindIContact.Callback() {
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
