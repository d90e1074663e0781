/*
 * Sends a picture request to the HttpUtils singleton and relays its string result to the caller.
 * The URL, token and parameter map are forwarded, and the class holds no state.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PictureContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PictureModel implements PictureContact.IModel {
    @Override
    public void getPicture(String url, String token, Map<String, String> map, PictureContact.Callback callback) {
        // Success and error strings reach the caller unchanged, so parsing is left to the caller.
        HttpUtils.getInstance().getPicture(url, token, map, new PictureContact.Callback() {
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
