/*
 * Loads the notifier list by passing a url, a token and a string map, for example paging fields,
 * to HttpUtils, and relays the reply.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class NotifierListModel implements NotifierListIContact.IModel {
    @Override
    public void getNotifierList(String url, String token, Map<String, String> map, NotifierListIContact.Callback callback) {
        // This class passes the caller's map instance on without copying it. Success and error
        // strings go back to the caller's listener unchanged.
        HttpUtils.getInstance().getNotifierList(url, token, map, new NotifierListIContact.Callback() {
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
