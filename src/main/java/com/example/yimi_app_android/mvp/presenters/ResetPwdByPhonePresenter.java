/*
 * Passes setResetPwdByPhone requests and their parameters to the presenter's own
 * ResetPwdByPhoneModel, and returns the model's response or error string to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ResetPwdByPhoneContact;
import com.example.yimi_app_android.mvp.models.ResetPwdByPhoneModel;

import java.util.Map;

public class ResetPwdByPhonePresenter implements ResetPwdByPhoneContact.IPresenter {
    private ResetPwdByPhoneContact.IView   iView;
    private ResetPwdByPhoneModel    resetPwdByPhoneModel = new ResetPwdByPhoneModel();

    public ResetPwdByPhonePresenter(ResetPwdByPhoneContact.IView iView) {
         this.iView = iView;
    }

    @Override
    public void setResetPwdByPhone(String method, String uid, Map<String, String> params) {
        // Each callback method makes one view call with the string untouched. The view must still
        // be usable whenever the model invokes them, since the presenter keeps no other reference
        // and checks nothing.
        resetPwdByPhoneModel.getResetPwdByPhone(method, uid, params, new ResetPwdByPhoneContact.Callback() {
            @Override
            public void onSuccess(String response) {
                  iView.setResetPwdByPhoneSuccess(response);
            }

            @Override
            public void onError(String error) {
                    iView.setResetPwdByPhoneError(error);
            }
        });
    }
}
