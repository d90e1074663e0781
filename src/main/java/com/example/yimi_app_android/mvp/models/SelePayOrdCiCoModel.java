/*
 * Model for the pay-order client coupon request; besides url and token it also carries a map of
 * string parameters to HttpUtils, then relays the reply string to the caller's Callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.SelePayOrdClCoContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class SelePayOrdCiCoModel implements SelePayOrdClCoContact.IModel {
    @Override
    public void getSelectPayOrderClientCoupon(String url, String token, Map<String, String> map, SelePayOrdClCoContact.Callback callback) {
        // The map is handed over as given; nothing here adds to it or checks it.
        HttpUtils.getInstance().getSelectPayOrderClientCoupon(url, token, map, new SelePayOrdClCoContact.Callback() {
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
