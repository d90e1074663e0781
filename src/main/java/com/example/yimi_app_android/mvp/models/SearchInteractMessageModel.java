/*
 * Model layer for one request: passes the url and token to the shared HttpUtils instance and hands
 * its result string straight back through the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SearchInteractMessageModel implements SearchInteractMessageIContact.IModel {
    @Override
    public void getSearchInteractMessage(String url, String token, SearchInteractMessageIContact.Callback callback) {
        // The wrapper callback forwards success and error strings unchanged, so the caller sees
        // exactly what HttpUtils reports.
        HttpUtils.getInstance().getSearchInteractMessage(url, token, new SearchInteractMessageIContact.Callback() {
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
