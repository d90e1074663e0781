/*
 * Calls HttpUtils.getStoreOrderRemove with url and token and forwards the reply to the caller's
 * callback without reading it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderRemoveModel implements StoreOrderRemoveIContact.IModel {
    @Override
    public void getStoreOrderRemove(String url, String token, StoreOrderRemoveIContact.Callback callback) {
        // Nothing here prevents repeated calls, and each one creates a separate relay to its own
        // callback.
        HttpUtils.getInstance().getStoreOrderRemove(url, token, new StoreOrderRemoveIContact.Callback() {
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
