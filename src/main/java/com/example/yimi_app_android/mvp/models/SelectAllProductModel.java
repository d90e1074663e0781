/*
 * Model for the select-all-product request: sends url and token through the HttpUtils singleton
 * and passes the result string back unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.SelectAllProductContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SelectAllProductModel implements SelectAllProductContact.IModel {
    @Override
    public void getSelectAllProduct(String url, String token, GengAddressContact.Callback callback) {
        // The callback type is GengAddressContact.Callback, not one from SelectAllProductContact,
        // so the caller must supply that interface.
        HttpUtils.getInstance().getSelectAllProduct(url, token, new GengAddressContact.Callback() {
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
