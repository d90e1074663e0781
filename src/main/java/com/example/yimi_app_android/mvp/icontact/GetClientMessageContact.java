/*
 * Contracts for a token-and-url request; IModel pairs it with a Callback whose two string methods
 * match IView's success and error setters by name.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface GetClientMessageContact {
    interface IModel {
        void getGetClientMessage(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGetClientMessageSuccess(String result);
        void setGetClientMessageError(String msg);
    }

    interface IPresenter {
        void setGetClientMessage(String token,String url);
    }
}
