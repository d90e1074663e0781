/*
 * getStoreCart calls HttpUtils.postStoreCart, not a get method, with url, token and parameter map,
 * and relays the reply to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreCartModel implements StoreCartContact.IModel {
    @Override
    public void getStoreCart(String url, String token, Map<String, String> map, StoreCartContact.Callback callback) {
        // Success and error text go to the caller's callback unchanged, and a null callback fails
        // only when a reply comes.
        HttpUtils.getInstance().postStoreCart(url, token, map, new StoreCartContact.Callback() {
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
