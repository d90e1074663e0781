/*
 * Sends an order-deletion request through HttpUtils.deleteOrders with the URL, token and parameter
 * map, then relays the success or error string to the caller's callback without change.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class DeleteOrdersModel implements DeleteOrdersContact.IModel {
    @Override
    public void getDeleteOrders(String url, String token, Map<String, String> map, DeleteOrdersContact.Callback callback) {
        // Success and failure take separate paths; each wrapper method forwards its one string to
        // the matching method of the outer callback.
        HttpUtils.getInstance().deleteOrders(url, token, map, new DeleteOrdersContact.Callback() {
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
