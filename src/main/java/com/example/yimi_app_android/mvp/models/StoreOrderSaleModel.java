/*
 * getStoreOrderSale passes url, token, oid and a string-to-object map to
 * HttpUtils.getStoreOrderSale and relays the outcome to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderSaleModel implements StoreOrderSaleIContact.IModel {
    @Override
    public void getStoreOrderSale(String url, String token, String oid, Map<String, Object> map, StoreOrderSaleIContact.Callback callback) {
        // Oid travels separately, and success text is relayed unchanged.
        HttpUtils.getInstance().getStoreOrderSale(url, token, oid, map, new StoreOrderSaleIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            // Error text takes the same path as success, with onError forwarding it to the caller
            // with no change or wrapping.
            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
