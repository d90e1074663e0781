package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderSaleModel implements StoreOrderSaleIContact.IModel {
    @Override
    public void getStoreOrderSale(String url, String token, String oid, Map<String[], String> map, StoreOrderSaleIContact.Callback callback) {
        // As with the order request, the map uses String array keys, which match by identity only.
        // Oid travels separately, and success text is relayed unchanged.
        HttpUtils.getInstance().getStoreOrderSale(url, token, oid, map, new StoreOrderSaleIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onSuccess(result);
            }
        });
    }
}
