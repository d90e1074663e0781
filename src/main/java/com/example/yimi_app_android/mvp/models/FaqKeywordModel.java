/*
 * Issues the FAQ keyword request: passes URL, token and parameter map to HttpUtils.getFaqKeyword
 * and forwards the success or error string unchanged to the supplied callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.FaqKeywordIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class FaqKeywordModel implements FaqKeywordIContact.IModel {
    @Override
    public void getFaqKeyword(String url, String token, Map<String, String> map,FaqKeywordIContact.Callback callback) {
        // The captured callback's methods are invoked without a null check, so callers must pass a
        // non-null callback.
        HttpUtils.getInstance().getFaqKeyword(url, token, map, new FaqKeywordIContact.Callback() {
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
