/*
 * Contract for a request sent with just headtoken and a URL. The result reaches Callback and IView
 * as a single String, on either the error method or the success method.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 我的-我要出售-开课订单-待付款
 */
public interface StoreOrderPayOrderIContact {

    interface IModel {
        void getStoreOrderPayOrder(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreOrderPayOrderError(String msg);
        void setStoreOrderPayOrderSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderPayOrder(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
