/*
 * Sends setRegisterGetPhoneCode requests through a RegisterGetPhoneCodeModel owned by the
 * presenter, and passes the model's reply string back to the view as a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContact;
import com.example.yimi_app_android.mvp.models.RegisterGetPhoneCodeModel;

import java.util.Map;

public class RegisterGetPhoneCodePresenter implements RegisterGetPhoneCodeIContact.IPresenter {
    private RegisterGetPhoneCodeIContact.IView   iView;
    private RegisterGetPhoneCodeModel   registerGetPhoneCodeModel = new RegisterGetPhoneCodeModel();

    public RegisterGetPhoneCodePresenter(RegisterGetPhoneCodeIContact.IView iView) {
           this.iView = iView;
    }

    @Override
    public void setRegisterGetPhoneCode(String method, Map<String, String> params) {
        registerGetPhoneCodeModel.getRegisterGetPhoneCode(method, params, new RegisterGetPhoneCodeIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                 iView.setRegisterGetPhoneCodeSuccess(response);
            }

            @Override
            public void onError(String error) {
                   iView.setRegisterGetPhoneCodeError(error);
            }
        });
    }

}
