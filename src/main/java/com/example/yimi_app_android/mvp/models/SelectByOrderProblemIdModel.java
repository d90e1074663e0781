/*
 * Model for the select-by-order-problem-id request: url, token and parameter map go to HttpUtils,
 * and the success or error string is relayed unchanged to the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectByOrderProblemIdContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SelectByOrderProblemIdModel implements SelectByOrderProblemIdContact.IModel {
    @Override
    public void getSelectByOrderProblemIdContact(String url, String token, Map<String, String> map, SelectByOrderProblemIdContact.Callback callback) {
        // The method keeps the Contact suffix in its name on both sides, matching the HttpUtils
        // method it calls.
        HttpUtils.getInstance().getSelectByOrderProblemIdContact(url, token, map, new SelectByOrderProblemIdContact.Callback() {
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
