/*
 * Implements the VipRuleContact model by handing url, id and map to the HttpUtils singleton's
 * getVipRule. It then relays that call's success or error string unchanged to the caller's
 * callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.VipRuleContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class VipRuleModel implements VipRuleContact.IModel {

    @Override
    public void getVipRule(String url, String id, Map<String, String> map, final VipRuleContact.Callback callback) {
        // The callback is not null-checked here, so a null callback fails only when a result is
        // relayed, not when the request starts.
        HttpUtils.getInstance().getVipRule(url, id, map, new VipRuleContact.Callback() {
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
