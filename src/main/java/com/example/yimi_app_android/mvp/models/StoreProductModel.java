/*
 * getStoreProduct sends url and token through HttpUtils.getStoreProduct and hands the success or
 * error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreProductModel implements StoreProductContact.IModel {
    @Override
    public void getStoreProduct(String url, String token, StoreProductContact.Callback callback) {
        // Nothing besides url and token reaches HttpUtils here.
        HttpUtils.getInstance().getStoreProduct(url, token, new StoreProductContact.Callback() {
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
