/*
 * Verifies an email code: an auth code, url and parameter map go to SendCodeVerifyEmailModel, and
 * the view is told of success or error with the model's text.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SendCodeVerifyEmailContact;
import com.example.yimi_app_android.mvp.models.SendCodeVerifyEmailModel;

import java.util.Map;

public class SendCodeVerifyEmailPresenter implements SendCodeVerifyEmailContact.IPresenter {
    private SendCodeVerifyEmailContact.IView iView;
    /**
     * Created with the presenter and not reassigned anywhere in this class, so every call goes
     * through this one model instance.
     */
    private SendCodeVerifyEmailModel sendCodeVerifyEmailModel = new SendCodeVerifyEmailModel();

    public SendCodeVerifyEmailPresenter(SendCodeVerifyEmailContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSendCodeVerifyEmail(String authCode, String url, Map<String, String> params) {
        // Neither branch checks iView before calling it, so the view passed to the constructor
        // must be non-null when the model reports.
        sendCodeVerifyEmailModel.getSendCodeVerifyEmail(authCode, url, params, new SendCodeVerifyEmailContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSendCodeVerifyEmailSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSendCodeVerifyEmailError(error);
            }
        });
    }
}
