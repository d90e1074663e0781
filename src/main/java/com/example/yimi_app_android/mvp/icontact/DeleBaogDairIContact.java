/*
 * Contracts for a request built from a token and url alone; IModel reports one string through
 * Callback, and IPresenter takes the same two strings without the callback.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleBaogDairIContact {
    interface IModel {
        void getDeleBaogDair(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDeleBaogDairSuccess(String result);
        void setDeleBaogDairError(String msg);
    }

    interface IPresenter {
        void setDeleBaogDair(String token,String url);
    }
}
