/*
 * Requests client categories from the HttpUtils singleton using only a URL and token, and relays
 * the string reply or error to the caller's callback, keeping no state.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SearchClientCategoryModel implements SearchClientCategoryIContact.IModel {
    @Override
    public void getSearchClientCategory(String url, String token, SearchClientCategoryIContact.Callback callback) {
        // Both outcomes reach the caller unchanged, so the caller parses them.
        HttpUtils.getInstance().getSearchClientCategory(url, token, new SearchClientCategoryIContact.Callback() {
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
