/*
 * Sends the add-list request through HttpUtils with only a url and a token, and no parameter map.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddListContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AddListModel implements AddListContact.IModel {
    @Override
    public void getAddList(String url, String token, AddListContact.Callback callback) {
        // Each outcome is relayed as is: success text to onSuccess, error text to onError. The
        // model keeps no state, so separate calls do not affect each other.
        HttpUtils.getInstance().getAddList(url, token, new AddListContact.Callback() {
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
