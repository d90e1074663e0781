/*
 * Fetches info through HttpUtils.getInfo using URL and token only, relaying whichever success or
 * error string comes back to the caller's callback as is.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.units.HttpUtils;

public class GetInfoModel implements GetInfoContact.IModel {
    @Override
    public void getInfo(String url, String token, GetInfoContact.Callback callback) {
        // Callbacks are not null-checked, so the caller's callback must be set before calling
        // getInfo.
        HttpUtils.getInstance().getInfo(url,token, new GetInfoContact.Callback() {
            @Override
            public void onSuccess(String success) {
                //请求成功回调的数据
                callback.onSuccess(success);
            }

            @Override
            public void onError(String error) {
                //请求失败回调的数据
                callback.onError(error);
            }
        });
    }
}
