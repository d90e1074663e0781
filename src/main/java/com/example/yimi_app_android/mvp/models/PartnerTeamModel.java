/*
 * Sends a partner-team request to the HttpUtils singleton and relays the string result to the
 * caller. The URL, token and parameter map are forwarded, and the class stores nothing.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PartnerTeamContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PartnerTeamModel implements PartnerTeamContact.IModel {
    @Override
    public void getPartnerTeam(String url, String token, Map<String, String> map, PartnerTeamContact.Callback callback) {
        // Success and error strings are passed on exactly as HttpUtils delivers them.
        HttpUtils.getInstance().getPartnerTeam(url, token, map, new PartnerTeamContact.Callback() {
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
