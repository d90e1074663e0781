/*
 * Contract for a request sent with only headtoken and a URL, with no body. Success or failure is
 * reported as a single String through Callback and IView.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 我的-我要出售-开课订单-撤销出售+重新开课
 */
public interface StoreOrderCancelSaleIContact {

    interface IModel {
        void getStoreOrderCancelSale(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreOrderCancelSaleError(String msg);
        void setStoreOrderCancelSaleSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderCancelSale(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
