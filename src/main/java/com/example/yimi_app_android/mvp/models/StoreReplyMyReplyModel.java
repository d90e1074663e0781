/*
 * Calls HttpUtils.getStoreReplyMyReply with url and token, then forwards each success or error
 * string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreReplyMyReplyIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreReplyMyReplyModel implements StoreReplyMyReplyIContact.IModel {
    @Override
    public void getStoreReplyMyReply(String url, String token, StoreReplyMyReplyIContact.Callback callback) {
        // A null callback would not fail at call time but inside the relay, when HttpUtils reports
        // the outcome.
        HttpUtils.getInstance().getStoreReplyMyReply(url, token, new StoreReplyMyReplyIContact.Callback() {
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
