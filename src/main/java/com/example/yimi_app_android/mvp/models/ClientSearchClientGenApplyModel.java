/*
 * Model for ClientSearchClientGenApplyIContact. It hands the url and token to
 * HttpUtils.getClientSearchClientGenApply and relays the result string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class ClientSearchClientGenApplyModel implements ClientSearchClientGenApplyIContact.IModel {
    @Override
    public void getClientSearchClientGenApply(String url, String token, ClientSearchClientGenApplyIContact.Callback callback) {
        // No parameter map is taken, so any query values must already be encoded in the url.
        // Success and error texts reach the caller's listener unchanged.
        HttpUtils.getInstance().getClientSearchClientGenApply(url, token, new ClientSearchClientGenApplyIContact.Callback() {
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
