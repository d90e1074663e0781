/*
 * Requests a list by cart ids via HttpUtils.getListByCartIds with URL and token only, relaying the
 * success or error string unchanged to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ListByCartIdsContact;
import com.example.yimi_app_android.units.HttpUtils;

public class ListByCartIdsModel implements ListByCartIdsContact.IModel {
    @Override
    public void getListByCartIds(String url, String token, ListByCartIdsContact.Callback callback) {
        // Each call builds a new wrapper bound to that call's callback, so overlapping requests
        // stay apart.
        HttpUtils.getInstance().getListByCartIds(url, token, new ListByCartIdsContact.Callback() {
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
