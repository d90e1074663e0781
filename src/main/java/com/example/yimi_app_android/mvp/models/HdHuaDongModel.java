/*
 * Runs the HdHuaDong request through HttpUtils.getHdHuadong with URL and token only and relays the
 * success or error string to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class HdHuaDongModel implements HdHuaDongIContact.IModel {
    /**
     * The parameter is typed GetShoppingItemsContact.Callback although the wrapper is an
     * HdHuaDongIContact.Callback, so callers pass the GetShoppingItems type.
     */
    @Override
    public void getHdHuaDong(String url, String token, GetShoppingItemsContact.Callback callback) {
        HttpUtils.getInstance().getHdHuadong(url, token, new HdHuaDongIContact.Callback() {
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
