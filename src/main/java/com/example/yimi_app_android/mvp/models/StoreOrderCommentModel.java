/*
 * getStoreOrderComment hands url, token, the oid string and a string-to-object map to
 * HttpUtils.postStoreOrderComment, then relays its reply to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreOrderCommentIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class StoreOrderCommentModel implements StoreOrderCommentIContact.IModel {
    @Override
    public void getStoreOrderComment(String url, String token, String oid, Map<String, Object> map, StoreOrderCommentIContact.Callback callback) {
        // The map takes Object values, so non-string entries pass through untouched to HttpUtils,
        // and the result text returns unchanged.
        HttpUtils.getInstance().postStoreOrderComment(url, token, oid, map, new StoreOrderCommentIContact.Callback() {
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
