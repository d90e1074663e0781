/*
 * Declares the WxPayPayAccount contract: the presenter call takes a token and an id, the model
 * call adds a Callback reporting a raw string, and the view declares matching success and error
 * receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface WxPayPayAccountIContact {
    interface IView {
        void setWxPayPayAccountSuccess(String result);

        void setWxPayPayAccountError(String result);
    }

    interface IModel {
        void getWxPayPayAccount(String token, String id, WxPayPayAccountIContact.Callback callback);
    }

    interface IPresenter {
        void setWxPayPayAccount(String token, String id);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
