/*
 * Removes a relation through HttpUtils.deleteRelation using only the URL and token, with no
 * parameter map, and relays the success or error string to the caller's callback unchanged.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteRelationIContact;
import com.example.yimi_app_android.units.HttpUtils;

public class DeleteRelationModel implements DeleteRelationIContact.IModel {
    @Override
    public void getDeleteRelation(String url, String token, DeleteRelationIContact.Callback callback) {
        // The wrapper callback is created per call, so overlapping requests each report to their
        // own caller.
        HttpUtils.getInstance().deleteRelation(url, token, new DeleteRelationIContact.Callback() {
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
