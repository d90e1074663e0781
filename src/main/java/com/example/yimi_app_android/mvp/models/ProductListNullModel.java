/*
 * Sends a getProductListNull request to the HttpUtils singleton and relays its string result to
 * the caller. The URL, token and parameter map are forwarded, and nothing is stored.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ProductListNullIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ProductListNullModel implements ProductListNullIContact.IModel {
    @Override
    public void getProductListNull(String url, String token, Map<String, String> map, ProductListNullIContact.Callback callback) {
        // Success and error strings are relayed unchanged, so any decoding of the reply happens in
        // the caller.
        HttpUtils.getInstance().getProductListNull(url, token, map, new ProductListNullIContact.Callback() {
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
