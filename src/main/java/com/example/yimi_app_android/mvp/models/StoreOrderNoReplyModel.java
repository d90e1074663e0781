/*
 * The method is named getStoreOrder but calls HttpUtils.getStoreOrderNoReply with url, token and a
 * string map, relaying the reply to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderNoReplyIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderNoReplyModel implements StoreOrderNoReplyIContact.IModel {
    @Override
    public void getStoreOrder(String url, String token, Map<String, String> map, StoreOrderNoReplyIContact.Callback callback) {
        // Callers reach this through StoreOrderNoReplyIContact, since a getStoreOrder with a
        // different signature also exists on StoreOrderModel.
        HttpUtils.getInstance().getStoreOrderNoReply(url, token, map, new StoreOrderNoReplyIContact.Callback() {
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
