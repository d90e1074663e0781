/*
 * Sends an update-is-open request to the HttpUtils singleton and relays its string result to the
 * caller. The URL, token and parameter map are forwarded, and nothing is kept.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PutUpdateIsOpenContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PutUpdateIsOpenModel implements PutUpdateIsOpenContact.IModel {
    @Override
    public void getPutUpdateIsOpen(String url, String token, Map<String, String> map, PutUpdateIsOpenContact.Callback callback) {
        // Success and error strings are passed on unchanged, so the caller does all parsing.
        HttpUtils.getInstance().getPutUpdateIsOpen(url, token, map, new PutUpdateIsOpenContact.Callback() {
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
