/*
 * getStoreOrder sends url, token, oid and a string-to-object map through HttpUtils.getStoreOrder
 * and returns the reply through the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderModel implements StoreOrderContact.IModel {
    @Override
    public void getStoreOrder(String url, String token, String oid, Map<String, Object> map, StoreOrderContact.Callback callback) {
        // Oid is passed separately.
        HttpUtils.getInstance().getStoreOrder(url, token, oid, map, new StoreOrderContact.Callback() {
            // Success text is forwarded as received, and error text likewise goes straight to the
            // caller's onError.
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
