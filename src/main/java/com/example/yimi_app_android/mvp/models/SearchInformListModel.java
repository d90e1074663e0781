/*
 * Requests the inform list from the HttpUtils singleton using only a URL and token, and relays the
 * string reply or error to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SearchInformListModel implements SearchInformListIContact.IModel {
    @Override
    public void getSearchInformListList(String url, String token, SearchInformListIContact.Callback callback) {
        // No parameter map is sent. Success and error are forwarded exactly as HttpUtils reports
        // them.
        HttpUtils.getInstance().getSearchInformListList(url, token, new SearchInformListIContact.Callback() {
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
