/*
 * Routes setPreXingb requests, with method, uid and parameter map, into a PresonalXingbModel held
 * in presonalxbModel, and reports the result string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalXingbContact;
import com.example.yimi_app_android.mvp.models.PresonalXingbModel;

import java.util.Map;

public class PresonalXingbPresenter implements PresonalXingbContact.IPresenter {
    private PresonalXingbContact.IView iView;
    private PresonalXingbModel presonalxbModel = new PresonalXingbModel();

    public PresonalXingbPresenter(PresonalXingbContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setPreXingb(String method, String uid, Map<String, String> params) {
        // Each callback method calls one view method with the string as received. A view set to
        // null in the constructor throws only when one of them runs.
        presonalxbModel.getPreXingb(method, uid, params, new PresonalXingbContact.Callback() {
            @Override
            public void onSuccess(String response) {
                 iView.setPreXingbsSuccess(response);
            }

            @Override
            public void onError(String error) {
                 iView.setPreXingbsError(error);
            }
        });
    }
}
