/*
 * Sends a protocol-rule-type query to the HttpUtils singleton and relays its string result to the
 * caller. The URL, token and parameter map are forwarded, and the class holds no state.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ProtocolRuleTypeQueryModel implements ProtocolRuleTypeQueryContact.IModel {
    @Override
    public void getProtocolRuleTypeQuery(String url, String token, Map<String, String> map, ProtocolRuleTypeQueryContact.Callback callback) {
        // The anonymous callback only forwards each outcome exactly as HttpUtils reports it.
        HttpUtils.getInstance().getProtocolRuleTypeQuery(url, token, map, new ProtocolRuleTypeQueryContact.Callback() {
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
