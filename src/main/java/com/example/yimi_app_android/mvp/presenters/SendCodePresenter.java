/*
 * Sends an auth code, url and parameter map to SendCodeModel to request a code, then forwards the
 * model's success or error text to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SendCodeContact;
import com.example.yimi_app_android.mvp.models.SendCodeModel;

import java.util.Map;

public class SendCodePresenter implements SendCodeContact.IPresenter {

    private SendCodeContact.IView iView;
    private SendCodeModel sendCodeModel = new SendCodeModel();

    public SendCodePresenter(SendCodeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSendCode(String authCode, String url, Map<String, String> params) {
        // A new callback is created per call, so calling twice leads to two separate reports to
        // the view.
        sendCodeModel.getSendCode(authCode,url,params, new SendCodeContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSendCodeSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSendCodeError(error);
            }
        });
    }
}
