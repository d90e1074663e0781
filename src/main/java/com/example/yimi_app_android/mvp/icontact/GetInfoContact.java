/*
 * Token-and-url contracts with one string result per outcome, delivered through Callback for the
 * model and through IView's two setters for the view.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface GetInfoContact {
    interface IModel {
        void getInfo(String token, String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setInfoSuccess(String result);
        void setInfoError(String msg);
    }

    interface IPresenter {
        void setInfo(String token,String url);
    }
}
