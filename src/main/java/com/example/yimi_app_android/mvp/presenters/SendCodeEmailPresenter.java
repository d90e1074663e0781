/*
 * Asks SendCodeEmailModel to send a code by email using an auth code, a url and a parameter map,
 * then reports the model's result to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SendCodeEmailContact;
import com.example.yimi_app_android.mvp.models.SendCodeEmailModel;

import java.util.Map;

public class SendCodeEmailPresenter implements SendCodeEmailContact.IPresenter {
    private SendCodeEmailContact.IView iView;
    private SendCodeEmailModel sendCodeEmailModel = new SendCodeEmailModel();

    public SendCodeEmailPresenter(SendCodeEmailContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSendCodeEmail(String authCode, String url, Map<String, String> params) {
        // Nothing here reads or checks authCode, url or params; they reach the model as given.
        sendCodeEmailModel.getSendCodeEmail(authCode,url,params, new SendCodeEmailContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSendCodeEmailSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSendCodeEmailError(error);
            }
        });
    }
}
