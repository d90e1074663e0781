/*
 * Relays a request made with url and token through HttpUtils.getStoreOrderCancelSale, then passes
 * the success or error string back to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderCancelSaleIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderCancelSaleModel implements StoreOrderCancelSaleIContact.IModel {
    @Override
    public void getStoreOrderCancelSale(String url, String token, StoreOrderCancelSaleIContact.Callback callback) {
        // Only url and token reach HttpUtils, because this method takes no parameter map, unlike
        // the map-taking models.
        HttpUtils.getInstance().getStoreOrderCancelSale(url, token, new StoreOrderCancelSaleIContact.Callback() {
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
