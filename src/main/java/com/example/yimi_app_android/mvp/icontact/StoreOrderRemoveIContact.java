/*
 * Contract for a request with no body, made up of headtoken and a URL. Success and failure are
 * each passed on as one String, through Callback and IView alike.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 我的-我要出售-开课订单-删除订单
 */
public interface StoreOrderRemoveIContact {

    interface IModel {
        void getStoreOrderRemove(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreOrderRemoveError(String msg);
        void setStoreOrderRemoveSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderRemove(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
