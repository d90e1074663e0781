/*
 * Forwards setRegisterGetPhoneCodeIContect calls, which carry method, targetStatus and a parameter
 * map, to a RegisterGetPhoneCodelModel, and routes its string result back to the view's success or
 * error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PutUpdateIsOpenContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContect;
import com.example.yimi_app_android.mvp.models.RegisterGetPhoneCodelModel;

import java.util.Map;

/**
 * Implements RegisterGetPhoneCodeIContect, a separate contract from the
 * RegisterGetPhoneCodeIContact used by RegisterGetPhoneCodePresenter, so the two presenters cannot
 * stand in for one another.
 */
public class RegisterGetPhonelCodelPresenter implements RegisterGetPhoneCodeIContect.IPresenter {
    private RegisterGetPhoneCodeIContect.IView   iView;
    private RegisterGetPhoneCodelModel registerGetPhoneCodelModel = new RegisterGetPhoneCodelModel();

    public RegisterGetPhonelCodelPresenter(RegisterGetPhoneCodeIContect.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setRegisterGetPhoneCodeIContect(String method, String targetStatus, Map<String, String> params) {
        // targetStatus is the second argument, where most presenters here pass uid. The callback
        // is a PutUpdateIsOpenContact.Callback, the type this model method accepts.
        registerGetPhoneCodelModel.getRegisterGetPhoneCodeIContect(method, targetStatus, params, new PutUpdateIsOpenContact.Callback() {
            @Override
            public void onSuccess(String response) {
                    iView.setRegisterGetPhoneCodeIContectSuccess(response);
            }

            @Override
            public void onError(String error) {
                   iView.setRegisterGetPhoneCodeIContectError(error);
            }
        });
    }
}
