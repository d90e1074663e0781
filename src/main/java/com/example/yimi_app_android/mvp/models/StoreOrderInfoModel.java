/*
 * Passes url and token to HttpUtils.getStoreOrderInfo and forwards its reply to a
 * StoreOrderInfoContect callback without change.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderInfoContect;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderInfoModel implements StoreOrderInfoContect.IModel {
    @Override
    public void getStoreOrderInfo(String url, String token, StoreOrderInfoContect.Callback callback) {
        // Both the caller's callback and this relay use StoreOrderInfoContect.Callback, so strings
        // map across one to one.
        HttpUtils.getInstance().getStoreOrderInfo(url, token, new StoreOrderInfoContect.Callback() {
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
