/*
 * Model behind SelectProductDetailIContact: passes url, token and a parameter map to HttpUtils and
 * relays its reply string to the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectProductDetailIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SelectProductDetailModel implements SelectProductDetailIContact.IModel {
    @Override
    public void getSelectVipRule(String url, String token, Map<String, String> map, SelectProductDetailIContact.Callback callback) {
        // The interface method and the HttpUtils call are both named getSelectVipRule; this is the
        // HttpUtils method that takes a map, unlike the one SelectVipRuleModel calls.
        HttpUtils.getInstance().getSelectVipRule(url, token, map, new SelectProductDetailIContact.Callback() {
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
