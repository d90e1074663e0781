/*
 * getStoreCartRms passes url and token to HttpUtils.getStoreCartRms and forwards the reply string
 * to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreCartRmsModel implements StoreCartRmsContact.IModel {
    @Override
    public void getStoreCartRms(String url, String token, StoreCartRmsContact.Callback callback) {
        // Errors are not retried or translated here, and onError just passes the text on.
        HttpUtils.getInstance().getStoreCartRms(url, token, new StoreCartRmsContact.Callback() {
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
