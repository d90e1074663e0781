/*
 * Model step of the account pay-orders contact. It hands url, token and a parameter map to the
 * shared HttpUtils instance and relays the string replies back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class AccountPayOrdersModel implements AccountPayOrdersContact.IModel {
    @Override
    public void getAccountPayOrders(String url, String token, Map<String, String> map, AccountPayOrdersContact.Callback callback) {
        // A new callback wraps the caller's, so each success or error text is handed on unchanged.
        // The caller's map instance is passed on without being copied here.
        HttpUtils.getInstance().getAccountPayOrders(url, token, map, new AccountPayOrdersContact.Callback() {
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
