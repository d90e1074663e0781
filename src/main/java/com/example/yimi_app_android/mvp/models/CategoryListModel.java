/*
 * Loads the category list through HttpUtils with a url and a token, and passes the text reply to
 * the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CategoryListContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CategoryListModel implements CategoryListContact.IModel {
    @Override
    public void getCategoryList(String url, String token, CategoryListContact.Callback callback) {
        // The forwarding callback holds only a reference to the caller's listener, so that
        // listener lives at least until HttpUtils releases this wrapper.
        HttpUtils.getInstance().getCategoryList(url, token, new CategoryListContact.Callback() {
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
