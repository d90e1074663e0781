/*
 * Passes setRegisterGetEmailCode requests to a RegisterGetEmailCodeModel created with the
 * presenter, and relays the model's result string to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.RegisterGetEmailCodeIContact;
import com.example.yimi_app_android.mvp.models.RegisterGetEmailCodeModel;

import java.util.Map;

public class RegisterGetEmailCodePresenter implements RegisterGetEmailCodeIContact.IPresenter {
    private RegisterGetEmailCodeIContact.IView   iView;
    private RegisterGetEmailCodeModel   registerGetEmailCodeModel = new RegisterGetEmailCodeModel();

    public RegisterGetEmailCodePresenter(RegisterGetEmailCodeIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setRegisterGetEmailCode(String method, Map<String, String> params) {
        registerGetEmailCodeModel.getRegisterGetEmailCode(method, params, new RegisterGetEmailCodeIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                    iView.setRegisterGetEmailCodeSuccess(response);
            }

            @Override
            public void onError(String error) {
                  iView.setRegisterGetEmailCodeError(error);
            }
        });
    }
}
