/*
 * Requests the MonthVip coupon via HttpUtils.getMonthVipCoupon with URL and token only and relays
 * the success or error string to the caller's callback as received.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.units.HttpUtils;

public class MonthVipCouponModel implements MonthVipCouponContact.IModel {
    @Override
    public void getMonthVipCoupon(String url, String token, MonthVipCouponContact.Callback callback) {
        // Callback methods are called without a null check, so a callback must be supplied.
        HttpUtils.getInstance().getMonthVipCoupon(url, token, new MonthVipCouponContact.Callback() {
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
