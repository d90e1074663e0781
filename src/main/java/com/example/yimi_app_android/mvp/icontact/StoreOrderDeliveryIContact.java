/*
 * Contract for a request sent with only headtoken and a URL. Callback and IView each split the
 * outcome into an error String and a success String.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 我的-我要出售-开课订单-待发货
 */
public interface StoreOrderDeliveryIContact {

    interface IModel {
        void getStoreOrderDelivery(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreOrderDeliveryError(String msg);
        void setStoreOrderDeliverySuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrderDelivery(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
