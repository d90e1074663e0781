/*
 * Model behind the problem-delete action: calls HttpUtils.deleteProblemCancel with URL, token and
 * parameter map and passes each reported success or error string straight on to the caller's
 * callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class DeleteProblemModel implements DeleteProblemContact.IModel {
    @Override
    public void getDeleteProblem(String url, String token, Map<String, String> map, DeleteProblemContact.Callback callback) {
        // The target is deleteProblemCancel, not a method named after this model; search HttpUtils
        // for that name when tracing the request.
        HttpUtils.getInstance().deleteProblemCancel(url, token, map, new DeleteProblemContact.Callback() {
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
