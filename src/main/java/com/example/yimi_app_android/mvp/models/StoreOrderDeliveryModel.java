/*
 * getStoreOrderDelivery calls HttpUtils.getStoreOrderDelivery with url and token and sends the
 * success or error string on to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderDeliveryIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreOrderDeliveryModel implements StoreOrderDeliveryIContact.IModel {
    @Override
    public void getStoreOrderDelivery(String url, String token, StoreOrderDeliveryIContact.Callback callback) {
        // Nothing is returned directly, so the caller learns the outcome only when one of the two
        // relay methods fires.
        HttpUtils.getInstance().getStoreOrderDelivery(url, token, new StoreOrderDeliveryIContact.Callback() {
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
