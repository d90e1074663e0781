/*
 * Contracts for a token-and-url request; the result arrives as a raw string on Callback or IView,
 * so the receiver must parse any typed value out of it.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface NotifierGetCountIContact {
    interface IModel {
        void getNotifierGetCount(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setNotifierGetCountSuccess(String result);
        void setNotifierGetCountError(String msg);
    }

    interface IPresenter {
        void setNotifierGetCount(String token,String url);
    }
}
