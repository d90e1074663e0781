/*
 * getStoreOrderList gives url, token and a string map to HttpUtils.getStoreOrderList and relays
 * the reply string to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderListModel implements StoreOrderListContact.IModel {
    @Override
    public void getStoreOrderList(String url, String token, Map<String, String> map, StoreOrderListContact.Callback callback) {
        // The caller chooses the map's contents entirely, and this model adds or checks no keys
        // before handing it on.
        HttpUtils.getInstance().getStoreOrderList(url, token, map, new StoreOrderListContact.Callback() {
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
