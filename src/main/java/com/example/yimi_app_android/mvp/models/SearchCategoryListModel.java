/*
 * Requests the category list from the HttpUtils singleton using only a URL and token, and hands
 * the string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SearchCategoryListModel implements SearchCategoryListIContact.IModel {
    @Override
    public void getSearchCategoryList(String url, String token, SearchCategoryListIContact.Callback callback) {
        // No parameter map is sent. Results pass through unchanged, so a null callback throws
        // NullPointerException on delivery.
        HttpUtils.getInstance().getSearchCategoryList(url, token, new SearchCategoryListIContact.Callback() {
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
