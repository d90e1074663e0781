/*
 * Token-and-url contracts with no map parameter; success and error are both reported as plain
 * strings, and Callback and IView each hold a success method and an error method.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface FaqlistTypeIContact {
    interface IModel {
        void getFaqlistType(String token, String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setFaqlistTypeSuccess(String result);
        void setFaqlistTypeError(String msg);
    }

    interface IPresenter {
        void setFaqlistType(String token, String url);
    }
}
