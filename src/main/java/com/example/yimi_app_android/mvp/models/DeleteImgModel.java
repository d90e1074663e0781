/*
 * Model for the image-delete request: forwards URL, token and a string-to-string parameter map to
 * HttpUtils.getDeleteImg and relays the resulting success or error string to the caller's callback
 * untouched.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteImgIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class DeleteImgModel implements DeleteImgIContact.IModel {
    @Override
    public void getDeleteImg(String url, String token, Map<String, String> map,DeleteImgIContact.Callback callback) {
        // The map is neither copied nor checked here, so a null or empty map reaches HttpUtils as
        // given.
        HttpUtils.getInstance().getDeleteImg(url, token, map, new DeleteImgIContact.Callback() {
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
