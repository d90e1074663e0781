/*
 * Contracts for a request that takes only a token and url and returns its outcome as one string
 * through Callback or IView.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface FaqIContact {
    interface IModel {
        void getFaq(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setFaqSuccess(String result);
        void setFaqError(String msg);
    }

    interface IPresenter {
        void setFaq(String token,String url);
    }
}
