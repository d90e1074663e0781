/*
 * Implements the WxPayPayAccountIContact model by handing url and uToken to the HttpUtils
 * singleton's getWxPayPayAccount. It relays the resulting success or error string unchanged to the
 * caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WxPayPayAccountIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class WxPayPayAccountModel implements WxPayPayAccountIContact.IModel {

    @Override
    public void getWxPayPayAccount(String url,String uToken, final WxPayPayAccountIContact.Callback callback) {
        // The relay holds only the final callback it was given, so each request reports to its own
        // caller.
        HttpUtils.getInstance().getWxPayPayAccount(url,uToken, new WxPayPayAccountIContact.Callback() {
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
