/*
 * Issues the wishlist request through HttpUtils using a url and a token, and reports the string
 * reply to the given listener.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddToWishlistModel implements AddToWishlistContact.IModel {
    @Override
    public void getAddToWishlist(String url, String token, AddToWishlistContact.Callback callback) {
        // AliPayRefundModel reuses this same Callback type. Here success and error strings are
        // relayed one to one.
        HttpUtils.getInstance().getAddToWishlist(url, token, new AddToWishlistContact.Callback() {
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
