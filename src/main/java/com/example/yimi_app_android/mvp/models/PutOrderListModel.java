/*
 * Calls the HttpUtils singleton's getStoreCartRms with the URL, token and parameter map, and
 * relays the string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PutOrderListIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PutOrderListModel implements PutOrderListIContact.IModel {
    @Override
    public void getStoreCartRms(String url, String token, Map<String, String> map, PutOrderListIContact.Callback callback) {
        // The interface and HttpUtils method is named getStoreCartRms, not after the class.
        // Results pass through unchanged.
        HttpUtils.getInstance().getStoreCartRms(url, token, map, new PutOrderListIContact.Callback() {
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
