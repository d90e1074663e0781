/*
 * Model for the VIP rule request: url and token go to the HttpUtils singleton and its reply string
 * comes back unchanged through the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SelectVipRuleModel implements SelectVipRuleContact.IModel {
    @Override
    public void getSelectVipRule(String url, String token, SelectVipRuleContact.Callback callback) {
        // This getSelectVipRule takes no parameter map, unlike the one SelectProductDetailModel
        // calls.
        HttpUtils.getInstance().getSelectVipRule(url, token, new SelectVipRuleContact.Callback() {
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
