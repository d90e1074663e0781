/*
 * Requests the FAQ list types via HttpUtils.getFaqlistType, sending only URL and token, and relays
 * the success or error string, unparsed, to the given callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class FaqlistTypeModel implements FaqlistTypeIContact.IModel {
    @Override
    public void getFaqlistType(String url, String token, FaqlistTypeIContact.Callback callback) {
        // The outer callback is dereferenced without a null check, so callers must pass one.
        HttpUtils.getInstance().getFaqlistType(url, token, new FaqlistTypeIContact.Callback() {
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
