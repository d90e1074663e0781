/*
 * getStoreCartBuyNow hands url, token and a string-to-string parameter map to
 * HttpUtils.getStoreCartBuyNow and returns its answer through the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreCartBuyNowModel implements StoreCartBuyNowContact.IModel {
    @Override
    public void getStoreCartBuyNow(String url, String token, Map<String, String> map, StoreCartBuyNowContact.Callback callback) {
        // With no fields kept, one instance serves many calls, and each reply reaches the callback
        // passed with that call.
        HttpUtils.getInstance().getStoreCartBuyNow(url, token, map, new StoreCartBuyNowContact.Callback() {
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
