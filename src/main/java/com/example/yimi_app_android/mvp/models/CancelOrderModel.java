/*
 * Sends the cancel-order request through HttpUtils with a url and a token, and hands the text
 * reply to the caller.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CancelOrderContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CancelOrderModel implements CancelOrderContact.IModel {
    @Override
    public void getCancelOrder(String url, String token, CancelOrderContact.Callback callback) {
        // The wrapper forwards without inspecting the reply. Deciding whether the cancel succeeded
        // is left to whoever reads the success string.
        HttpUtils.getInstance().getCancelOrder(url, token, new CancelOrderContact.Callback() {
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
