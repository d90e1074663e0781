/*
 * Carries two separate requests that share one Callback type: IModel and IPresenter each have two
 * methods that take a map, and IView has a success setter and an error setter for each request,
 * four in all.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface EmailRegCodeIContact {
    interface IModel {
        void getEmileRegister(String token, String url, Map<String,String> map, Callback callback);
        /**
         * Takes the same Callback type as getEmileRegister, and onSuccess carries no request
         * marker, so callers can pass a separate callback per request to reach the right IView
         * pair.
         */
        void getEmileverificationcode(String token, String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setRegEmailSuccess(String result);
        void setRegEmailError(String msg);
        void setRegcodeEmailSuccess(String result);
        void setRegcodeEmailError(String msg);
    }

    interface IPresenter {
        void setEmileRegister(String token, String url, Map<String,String> map);
        void setEmileverificationcode(String token, String url, Map<String,String> map);

    }
}
