/*
 * Sends the record request with URL, token and parameter map through HttpUtils.getForRecord and
 * relays the success or error string to the caller's callback without change.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ForRecordContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ForRecordModel implements ForRecordContact.IModel{
    @Override
    public void getForRecord(String url, String token, Map<String, String> map,ForRecordContact.Callback callback) {
        // The map is neither read nor changed here; whatever the caller put in it reaches
        // HttpUtils as is.
        HttpUtils.getInstance().getForRecord(url, token, map, new ForRecordContact.Callback() {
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
