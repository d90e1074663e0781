/*
 * Contracts for a token-and-url request with no map; IModel answers through Callback's two string
 * methods, which line up one to one with IView's setters.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleteClientCategoryIContact {
    interface IModel {
        void getDeleteClientCategory(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDeleteClientCategorySuccess(String result);
        void setDeleteClientCategoryError(String msg);
    }

    interface IPresenter {
        void setDeleteClientCategory(String token,String url);
    }
}
