/*
 * Submits a coupon request by calling HttpUtils.postGenClientGetCoupon with URL, token and
 * parameter map, then relays the success or error string unchanged to the supplied callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GenClientGetCouponIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class GenClientGetCouponModel implements GenClientGetCouponIContact.IModel {
    @Override
    public void getGenClientGetCoupon(String url, String token, Map<String, String> map,GenClientGetCouponIContact.Callback callback) {
        // One new wrapper per call captures that call's callback, so repeated calls each get their
        // own result.
        HttpUtils.getInstance().postGenClientGetCoupon(url, token, map, new GenClientGetCouponIContact.Callback() {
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
