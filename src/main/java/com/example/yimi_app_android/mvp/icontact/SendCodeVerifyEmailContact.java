/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. Outcomes are
 * reported as a single String: the model through its Callback, and the view through one of two
 * setters.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 修改邮箱-确认验证码2
 */
public interface SendCodeVerifyEmailContact {

    interface IModel {
        //微信/sendCodeVerifyEmail/XXX
        void getSendCodeVerifyEmail(String headtoken, String url, Map<String, String> requestBody,Callback callback);
    }

    interface IView {
        void setSendCodeVerifyEmailError(String msg);
        void setSendCodeVerifyEmailSuccess(String msg);
    }

    interface IPresenter {
        //微信/sendCodeVerifyEmail/XXX
        void setSendCodeVerifyEmail(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
