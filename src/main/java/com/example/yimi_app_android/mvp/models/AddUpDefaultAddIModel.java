/*
 * Hands the url, token and parameter map to the shared HttpUtils instance's getAddUpDefaultAdd and
 * relays whichever success or error text that call produces, unchanged, to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AddUpDefaultAddIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class AddUpDefaultAddIModel implements AddUpDefaultAddIContact.IModel {
    @Override
    public void getAddUpDefaultAdd(String url, String token, Map<String, String> map, AddUpDefaultAddIContact.Callback callback) {
        // The anonymous callback only forwards: onSuccess and onError each pass their string
        // straight to the matching method of the caller's callback.
        HttpUtils.getInstance().getAddUpDefaultAdd(url, token, map, new AddUpDefaultAddIContact.Callback() {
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
