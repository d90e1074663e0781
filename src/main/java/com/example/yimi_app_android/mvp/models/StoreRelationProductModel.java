/*
 * getStoreRelationProduct forwards url and token to HttpUtils.getStoreRelationProduct and relays
 * its returned string, success or error, to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreRelationProductModel implements StoreRelationProductIContact.IModel {
    @Override
    public void getStoreRelationProduct(String url, String token, StoreRelationProductIContact.Callback callback) {
        // The anonymous relay only translates between identical callback shapes, and it neither
        // filters nor reorders results.
        HttpUtils.getInstance().getStoreRelationProduct(url, token, new StoreRelationProductIContact.Callback() {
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
