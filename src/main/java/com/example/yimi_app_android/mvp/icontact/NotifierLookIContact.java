/*
 * Token-and-url request contracts; IModel reports success or error strings through Callback, and
 * IPresenter takes the same two strings without a callback.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface NotifierLookIContact {
    interface IModel {
        void getNotifierLook(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setNotifierLookSuccess(String result);
        void setNotifierLookError(String msg);
    }

    interface IPresenter {
        void setNotifierLook(String token,String url);
    }
}
