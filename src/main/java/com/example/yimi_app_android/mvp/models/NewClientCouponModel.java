/*
 * Fetches new-client coupons through HttpUtils with a url and a token, and returns the raw reply
 * to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class NewClientCouponModel implements NewClientCouponIContact.IModel {
    @Override
    public void getNewClientCoupon(String url, String token, NewClientCouponIContact.Callback callback) {
        // The wrapper neither caches nor parses. Each call hands the presenter exactly the string
        // HttpUtils produced for that request.
        HttpUtils.getInstance().getNewClientCoupon(url, token, new NewClientCouponIContact.Callback() {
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
