/*
 * Fetches through HttpUtils.getStoreCouponList with url and token only, handing the result string
 * or error string on to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCouponListIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreCouponListModel implements StoreCouponListIContact.IModel {
    @Override
    public void getStoreCouponList(String url, String token, StoreCouponListIContact.Callback callback) {
        // Each call builds a new relay, and nothing from earlier calls is stored in this model.
        HttpUtils.getInstance().getStoreCouponList(url, token, new StoreCouponListIContact.Callback() {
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
