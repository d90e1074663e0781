/*
 * Fetches community client data by handing url and token to the HttpUtils singleton and passing
 * its string reply back.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CommunityClientModel implements CommunityClientIContact.IModel {
    @Override
    public void getCommunityClient(String url, String token, CommunityClientIContact.Callback callback) {
        // The forwarding callback adds no error mapping, so the caller sees HttpUtils' own error
        // text in onError.
        HttpUtils.getInstance().getCommunityClient(url, token, new CommunityClientIContact.Callback() {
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
