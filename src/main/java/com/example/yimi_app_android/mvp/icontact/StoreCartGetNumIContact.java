/*
 * Contract for a request that sends only headtoken and a URL. Success and failure are each
 * reported as a plain String, so any count in the reply arrives inside that text.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 购物车商品数量
 */
public interface StoreCartGetNumIContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getStoreCartGetNum(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setStoreCartGetNumError(String msg);
        //请求接口数据成功
        void setStoreCartGetNumSuccess(String msg);
    }

    interface IPresenter {
        /**
         * No Callback parameter here, unlike the model method.
         */
        void setStoreCartGetNum(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
