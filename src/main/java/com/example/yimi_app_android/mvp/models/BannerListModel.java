/*
 * Fetches the banner list by passing url and token to the HttpUtils singleton and returning its
 * text reply.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.units.HttpUtils;

public class BannerListModel implements BannerListContact.IModel {
    @Override
    public void getBannerList(String url, String token, BannerListContact.Callback callback) {
        // There is no filtering or retry. Whatever HttpUtils reports, success or error, goes
        // straight to the presenter's callback.
        HttpUtils.getInstance().getBannerList(url, token, new BannerListContact.Callback() {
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
