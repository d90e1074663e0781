/*
 * Loads shopping items via HttpUtils.getProductList with URL, token and a parameter map, then
 * relays the success or error string unchanged to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class GetShoppingItemsModel implements GetShoppingItemsContact.IModel {
    @Override
    public void getShoppingItems(String url, String token, Map<String, String> map,GetShoppingItemsContact.Callback callback) {
        // The HttpUtils target is getProductList, not a shopping-items method; the map reaches it
        // exactly as passed in.
        HttpUtils.getInstance().getProductList(url, token, map, new GetShoppingItemsContact.Callback() {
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
