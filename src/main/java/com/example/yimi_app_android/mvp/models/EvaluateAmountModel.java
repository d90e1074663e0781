/*
 * Fetches an evaluation count via HttpUtils.getStoreReplyGetNum, sending only URL and token, and
 * relays the raw success or error string to the caller's callback; this class does not parse it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.EvaluateAmountContact;
import com.example.yimi_app_android.units.HttpUtils;

public class EvaluateAmountModel implements EvaluateAmountContact.IModel {
    @Override
    public void getEvaluateAmount(String url, String token, EvaluateAmountContact.Callback callback) {
        // The HttpUtils method name differs from this one; tracing the request means following
        // getStoreReplyGetNum.
        HttpUtils.getInstance().getStoreReplyGetNum(url, token, new EvaluateAmountContact.Callback() {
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
