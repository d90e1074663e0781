/*
 * Relays setResetPwdByEmail requests, with method, uid and a parameter map, to a
 * ResetPwdByEmailIModel owned by this presenter, and hands the model's string outcome to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ResetPwdByEmailIContact;
import com.example.yimi_app_android.mvp.models.ResetPwdByEmailIModel;

import java.util.Map;

public class ResetPwdByEmailIPresenter implements ResetPwdByEmailIContact.IPresenter {
    private ResetPwdByEmailIContact.IView   iView;
    private ResetPwdByEmailIModel        resetPwdByEmailIModel = new ResetPwdByEmailIModel();

    public ResetPwdByEmailIPresenter(ResetPwdByEmailIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setResetPwdByEmail(String method, String uid, Map<String, String> params) {
        // The view's success and error methods get the strings exactly as reported. No field is
        // read or checked here, and the map is passed on as the same object.
        resetPwdByEmailIModel.getResetPwdByEmail(method, uid, params, new ResetPwdByEmailIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setResetPwdByEmailSuccess(response);
            }

            @Override
            public void onError(String error) {
                 iView.setResetPwdByEmailError(error);
            }
        });
    }
}
