/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The model's
 * Callback and IView each expose a pair of String handlers, one for error and one for success.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 修改密码-验证码-验证码
 */
public interface SendCodeContact {

    interface IModel {
        //微信/sendCode/XXX
        void getSendCode(String headtoken, String url, Map<String, String> requestBody,Callback callback);
    }

    interface IView {
        void setSendCodeError(String msg);
        void setSendCodeSuccess(String msg);
    }

    interface IPresenter {
        //微信/sendCode/XXX
        void setSendCode(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
