/*
 * Performs the BannerID request: url and token go to HttpUtils, and the string reply goes back to
 * the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class BannerIDModel implements BannerIDIContact.IModel {
    @Override
    public void getBannerID(String url, String token, BannerIDIContact.Callback callback) {
        // The anonymous callback only forwards. onSuccess and onError each call the method of the
        // same name on the caller's listener.
        HttpUtils.getInstance().getBannerID(url, token, new BannerIDIContact.Callback() {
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
