/*
 * Contract for a request that takes headtoken and a URL with no body. Results come back as a
 * String, so any count arrives inside that text.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 我的-我要出售-开课订单-获取全部订单数量
 */
public interface StoreOrderAllCountIContact {

    interface IModel {
        void getStoreOrderAllCount(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreOrderAllCountError(String msg);
        void setStoreOrderAllCountSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderAllCount(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
