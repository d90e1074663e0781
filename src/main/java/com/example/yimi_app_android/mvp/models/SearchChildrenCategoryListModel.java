/*
 * Requests the child category list from the HttpUtils singleton using only a URL and token, and
 * relays the string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SearchChildrenCategoryListModel implements SearchChildrenCategoryListIContact.IModel {
    @Override
    public void getSearchChildrenCategoryList(String url, String token, SearchChildrenCategoryListIContact.Callback callback) {
        // No parameter map is sent, so any filtering has to be carried in the URL. The wrapper
        // only forwards each outcome.
        HttpUtils.getInstance().getSearchChildrenCategoryList(url, token, new SearchChildrenCategoryListIContact.Callback() {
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
