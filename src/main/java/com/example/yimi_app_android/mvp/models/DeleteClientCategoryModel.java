/*
 * Model step for deleting a client category: hands the URL and token to the HttpUtils instance and
 * passes its success or error string, unchanged, to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteClientCategoryModel implements DeleteClientCategoryIContact.IModel {
    @Override
    public void getDeleteClientCategory(String url, String token, DeleteClientCategoryIContact.Callback callback) {
        // Nothing is parsed here; the raw response string goes straight through to the outer
        // callback.
        HttpUtils.getInstance().getDeleteClientCategory(url, token, new DeleteClientCategoryIContact.Callback() {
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
