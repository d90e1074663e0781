/*
 * Model for the select-always-use request, which takes only a url and no token; the reply string
 * from HttpUtils is relayed to the caller unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.units.HttpUtils;

public class SelectAlwaysUseModel implements SelectAlwaysUseContact.IModel {
    @Override
    public void getSelectAlwaysUse(String url, SelectByOrderIdContact.Callback callback) {
        // Callbacks here are typed SelectByOrderIdContact.Callback, the same interface the
        // order-id model uses.
        HttpUtils.getInstance().getSelectAlwaysUse(url, new SelectByOrderIdContact.Callback() {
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
