/*
 * Sends a getPayPayOrderWxCoupon request to the HttpUtils singleton using only a URL and token,
 * and relays the string result to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.units.HttpUtils;

public class PayPayOrderWxModel implements PayPayOrderWxContact.IModel {
    @Override
    public void getPayPayOrderWxCoupon(String url, String token, PayPayOrderWxContact.Callback callback) {
        // The interface method name and the HttpUtils method name match. The anonymous callback
        // only forwards success and error.
        HttpUtils.getInstance().getPayPayOrderWxCoupon(url, token, new PayPayOrderWxContact.Callback() {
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
