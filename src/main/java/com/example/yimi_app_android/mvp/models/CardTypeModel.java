/*
 * Requests card types through HttpUtils using a url and a token, and returns the reply as a plain
 * string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CardTypeModel implements CardTypeContact.IModel {
    @Override
    public void getCardType(String url, String token, CardTypeContact.Callback callback) {
        // onSuccess and onError map one to one onto the caller's listener. No default value is
        // supplied on error.
        HttpUtils.getInstance().getCardType(url, token, new CardTypeContact.Callback() {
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
