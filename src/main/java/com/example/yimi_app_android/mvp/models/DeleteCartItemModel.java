/*
 * Removes a cart item by giving url and token to HttpUtils, and reports the string reply back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteCartItemModel implements DeleteCartItemContact.IModel {
    @Override
    public void getDeleteCartItem(String url, String token, DeleteCartItemContact.Callback callback) {
        // Since no map is sent, the item to remove must already be identified within the url.
        // Success and error strings pass through unchanged.
        HttpUtils.getInstance().getDeleteCartItem(url, token, new DeleteCartItemContact.Callback() {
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
