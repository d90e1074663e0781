/*
 * Model for AllTrackcomContact. Its getTrack passes url and token to HttpUtils.getTrack and
 * returns the raw reply string.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.units.HttpUtils;

public class AllTrackcomModel implements AllTrackcomContact.IModel {
    @Override
    public void getTrack(String url, String token, AllTrackcomContact.Callback callback) {
        // Nothing is parsed here. Presenters receive exactly the text HttpUtils produced, so any
        // change in reply format shows up in them, not in this class.
        HttpUtils.getInstance().getTrack(url, token, new AllTrackcomContact.Callback() {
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
