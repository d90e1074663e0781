/*
 * Implements the WxPayRefundIContact model by passing url and uToken to HttpUtils.getWxPayRefund.
 * A relay callback then forwards each success or error string to the caller's callback without
 * change.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WxPayRefundIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class WxPayRefundModel implements WxPayRefundIContact.IModel {

    @Override
    public void getWxPayRefund(String url,String uToken, final WxPayRefundIContact.Callback callback) {
        // The relay is rebuilt for every call.
        HttpUtils.getInstance().getWxPayRefund(url,uToken, new WxPayRefundIContact.Callback() {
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
