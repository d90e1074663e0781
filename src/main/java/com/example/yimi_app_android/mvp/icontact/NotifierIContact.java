/*
 * Token-and-url request contracts where every outcome is a string; Callback serves the model, and
 * IView has the matching pair of setters.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface NotifierIContact {
    interface IModel {
        void getNotifier(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setNotifierSuccess(String result);
        void setNotifierError(String msg);
    }

    interface IPresenter {
        void setNotifier(String token,String url);
    }
}
