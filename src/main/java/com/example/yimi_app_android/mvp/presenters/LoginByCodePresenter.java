/*
 * Forwards a token plus a map of string fields to its own LoginByCodeModel and gives the string
 * outcome back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.LoginByCodeIContact;
import com.example.yimi_app_android.mvp.models.LoginByCodeModel;

import java.util.Map;

public class LoginByCodePresenter implements LoginByCodeIContact.IPresenter {
    private LoginByCodeModel loginByCodeModel=new LoginByCodeModel();
    private LoginByCodeIContact.IView iView;

    public LoginByCodePresenter(LoginByCodeIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setLoginByCode(String token, Map<String, String> map) {
        // The map is passed along as received. The presenter keeps no copy and no result, so the
        // view must store whatever it needs from msg.
        loginByCodeModel.getLoginByCode(token, map, new LoginByCodeIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setLoginByCodeSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setLoginByCodeError(msg);
            }
        });
    }
}
