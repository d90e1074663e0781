/*
 * Model for the select-by-client-ids request: url and token go to HttpUtils, and its success or
 * error string comes back through the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SelectByClientIdsModel implements SelectByClientIdsIContact.IModel {
    @Override
    public void getSelectByClientIds(String url, String token, SelectByClientIdsIContact.Callback callback) {
        // Holds no state, so one instance can serve any number of calls.
        HttpUtils.getInstance().getSelectByClientIds(url, token, new SelectByClientIdsIContact.Callback() {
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
