/*
 * Requests the occupation list through HttpUtils with a url and a token, and returns the string
 * result.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.mvp.icontact.OccupationContact;
import com.example.yimi_app_android.units.HttpUtils;

public class OccupationModel implements OccupationContact.IModel {
    @Override
    public void getOccupation(String url, String token, MiBiDetailContact.Callback callback) {
        // The callback type is MiBiDetailContact's rather than OccupationContact's, so presenters
        // pass that listener type. Replies are forwarded without change.
        HttpUtils.getInstance().getOccupation(url, token, new MiBiDetailContact.Callback() {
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
