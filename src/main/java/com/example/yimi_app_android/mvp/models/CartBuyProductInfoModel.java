/*
 * Fetches product info for a cart purchase by handing url and token to the HttpUtils singleton and
 * returning its raw string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CartBuyProductInfoContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CartBuyProductInfoModel implements CartBuyProductInfoContact.IModel {
    @Override
    public void getCartBuyProductInfo(String url, String token, CartBuyProductInfoContact.Callback callback) {
        // Success and failure each reach the caller through one forwarding call. Any JSON parsing
        // of the text happens outside this model.
        HttpUtils.getInstance().getCartBuyProductInfo(url, token, new CartBuyProductInfoContact.Callback() {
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
