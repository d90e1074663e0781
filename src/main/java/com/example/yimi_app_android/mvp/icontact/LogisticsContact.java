/*
 * Token-and-url request contracts; Callback and IView each split the outcome into a success string
 * and an error message.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface LogisticsContact {
    interface IModel {
        void getLogistics(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setLogisticsSuccess(String result);
        void setLogisticsError(String msg);
    }

    interface IPresenter {
        void setLogistics(String token,String url);
    }
}
