/*
 * Loads the favorites data via HttpUtils.postStoreRelationList using URL and token only, and
 * passes the returned success or error string straight to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.FavoriteContact;
import com.example.yimi_app_android.units.HttpUtils;

public class FavoriteModel implements FavoriteContact.IModel {
    @Override
    public void getFavorite(String url, String token, FavoriteContact.Callback callback) {
        // The request goes to postStoreRelationList, whose name does not match this model's;
        // search that name when tracing favorites.
        HttpUtils.getInstance().postStoreRelationList(url, token, new FavoriteContact.Callback() {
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
