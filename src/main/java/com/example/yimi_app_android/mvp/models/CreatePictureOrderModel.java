/*
 * Creates a picture order through HttpUtils.getCreatePic, passing a url, a token and a string map,
 * and relays the text reply.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CreatePictureOrderContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class CreatePictureOrderModel implements CreatePictureOrderContact.IModel {
    @Override
    public void getCreatePic(String url, String token, Map<String, String> map, CreatePictureOrderContact.Callback callback) {
        // Only string values fit the map, so other data must be converted to text before this
        // call. Both outcomes are forwarded as is.
        HttpUtils.getInstance().getCreatePic(url, token, map, new CreatePictureOrderContact.Callback() {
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
