/*
 * Contract for one request that sends headtoken, a URL and a String-keyed body. The response or
 * failure text reaches Callback.onError or Callback.onSuccess, and IView declares matching
 * setters.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 修改邮箱-发送验证码1
 */
public interface SendCodeEmailContact {

    interface IModel {
        //微信/sendCodeEmail/XXX
        void getSendCodeEmail(String headtoken, String url, Map<String, String> requestBody,Callback callback);
    }

    interface IView {
        void setSendCodeEmailError(String msg);
        void setSendCodeEmailSuccess(String msg);
    }

    interface IPresenter {
        //微信/sendCodeEmail/XXX
        void setSendCodeEmail(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
