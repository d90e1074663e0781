/*
 * Forwards a setPreFore call and its parameter map to a private PresonalForeModel, then hands the
 * string the model reports back to the view as either a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalForeContact;
import com.example.yimi_app_android.mvp.models.PresonalForeModel;

import java.util.Map;

public class PresonalForePresenter implements PresonalForeContact.IPresenter {
    private PresonalForeContact.IView iView;
    private PresonalForeModel presonalforeModel = new PresonalForeModel();

    public PresonalForePresenter(PresonalForeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setPreFore(String method, String uid, Map<String, String> params) {
        // The same params map object goes to the model without being copied. Neither the response
        // nor the error is parsed here.
        presonalforeModel.getPreFore(method, uid, params, new PresonalForeContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPreForesSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setPreForesError(error);
            }
        });
    }
}
