/*
 * Requests the card list through HttpUtils.getStoreCardList using only url and token, and forwards
 * the reply string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.units.HttpUtils;

public class StoreCardListModel implements StoreCardListContact.IModel {
    @Override
    public void getStoreCardList(String url, String token, StoreCardListContact.Callback callback) {
        // Both outcomes pass straight through, and any parsing of the string is left to whoever
        // supplied the callback.
        HttpUtils.getInstance().getStoreCardList(url, token, new StoreCardListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
