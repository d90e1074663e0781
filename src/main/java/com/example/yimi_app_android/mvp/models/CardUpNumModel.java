/*
 * Model for CardUpNumContact. It passes url and token to HttpUtils.getCardUpNum and relays the
 * reply text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.units.HttpUtils;

public class CardUpNumModel implements CardUpNumContact.IModel {
    @Override
    public void getCardUpNum(String url, String token, CardUpNumContact.Callback callback) {
        // Nothing is changed on the way back. The same success or error string HttpUtils gives is
        // what the caller receives.
        HttpUtils.getInstance().getCardUpNum(url, token, new CardUpNumContact.Callback() {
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
