/*
 * Requests the client share title through HttpUtils, passing a url, a token and a parameter map,
 * and returns the text reply.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientShareTitleIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ClientShareTitleModel implements ClientShareTitleIContact.IModel {
    @Override
    public void getClientShareTitle(String url, String token, Map<String, String> map, ClientShareTitleIContact.Callback callback) {
        // The wrapper is a plain relay: each onSuccess or onError from HttpUtils calls the same
        // method on the caller's callback with the identical string.
        HttpUtils.getInstance().getClientShareTitle(url, token, map, new ClientShareTitleIContact.Callback() {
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
