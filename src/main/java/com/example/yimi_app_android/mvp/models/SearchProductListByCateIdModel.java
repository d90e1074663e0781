/*
 * Model for the product-list-by-category request: the url and token go to the HttpUtils singleton,
 * and its success or error string is relayed unchanged to the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SearchProductListByCateIdModel implements SearchProductListByCateIdIContact.IModel {
    @Override
    public void getSearchProductListByCateId(String url, String token, SearchProductListByCateIdIContact.Callback callback) {
        // No parsing or state lives here; each call makes its own HttpUtils call with its own
        // wrapper.
        HttpUtils.getInstance().getSearchProductListByCateId(url, token, new SearchProductListByCateIdIContact.Callback() {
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
