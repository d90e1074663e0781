/*
 * Runs the client-category request by giving url and token to the HttpUtils singleton. The reply
 * comes back as a raw string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.AddListContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddClientCategoryModel implements AddClientCategoryIContact.IModel {
    @Override
    public void getAddClientCategory(String url, String token, AddListContact.Callback callback) {
        // The callback type is AddListContact's, the same one AddListModel uses, so presenters of
        // both contracts supply the same kind of listener. Results are forwarded without parsing.
        HttpUtils.getInstance().getAddClientCategory(url, token, new AddListContact.Callback() {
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
