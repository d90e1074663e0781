/*
 * Retrieves client messages via HttpUtils.getClientMessage with URL and token and forwards the
 * success or error string to the caller's callback without parsing.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GetClientMessageContact;
import com.example.yimi_app_android.units.HttpUtils;

public class GetClientMessageModel implements GetClientMessageContact.IModel {
    @Override
    public void getGetClientMessage(String url, String token, GetClientMessageContact.Callback callback) {
        // Note the doubled prefix: getGetClientMessage here maps to getClientMessage in HttpUtils.
        HttpUtils.getInstance().getClientMessage(url, token, new GetClientMessageContact.Callback() {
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
