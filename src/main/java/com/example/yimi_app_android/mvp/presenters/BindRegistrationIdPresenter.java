/*
 * Presenter for the bind-registration-id request. setBindRegistrationId hands the token and data
 * string to its model, and the reply comes back through a callback to the view's success or error
 * method. The view comes from the constructor, and the model is created with the presenter.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.mvp.models.BindRegistrationIdModel;

public class BindRegistrationIdPresenter implements BindRegistrationIdIContact.IPresenter {
    private BindRegistrationIdIContact.IView iView;
    private BindRegistrationIdModel bindRegistrationIdModel = new BindRegistrationIdModel();

    public BindRegistrationIdPresenter(BindRegistrationIdIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setBindRegistrationId(String token, String data) {
        // Replies pass through to the view unchanged.
        bindRegistrationIdModel.getBindRegistrationId(token, data, new BindRegistrationIdIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setBindRegistrationIdSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setBindRegistrationIdError(result);
            }
        });
    }
}
