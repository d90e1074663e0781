/*
 * Contract for a request with no body, made up of headtoken and a URL. The model reports through
 * Callback, and IView has a String setter for error and for success.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 我的-我要出售-开课订单-所有订单查询
 */
public interface StoreOrderInfoContect {

    interface IModel {
        void getStoreOrderInfo(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreOrderInfoError(String msg);
        void setStoreOrderInfoSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderInfo(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
