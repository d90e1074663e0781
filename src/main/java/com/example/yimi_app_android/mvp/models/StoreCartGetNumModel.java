/*
 * Asks HttpUtils.getStoreCartGetNum with just url and token and relays the success or error string
 * it reports to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreCartGetNumModel implements StoreCartGetNumIContact.IModel {
    @Override
    public void getStoreCartGetNum(String url, String token, StoreCartGetNumIContact.Callback callback) {
        // The string is not turned into a number here, so the caller's callback gets the raw text.
        HttpUtils.getInstance().getStoreCartGetNum(url, token, new StoreCartGetNumIContact.Callback() {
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
