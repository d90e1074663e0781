/*
 * Contract for one request carrying headtoken, a URL and a String-keyed body. The result arrives
 * as one String through onError or onSuccess.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 我的-我要出售-开课订单-待开课-待回复
 */
public interface StoreOrderNoReplyIContact {

    interface IModel {
        void getStoreOrder(String headtoken, String url, Map<String, String> requestBody, Callback callback);
    }

    /**
     * A class that implements both this IView and StoreOrderContact.IView gets a single
     * setStoreOrderError and a single setStoreOrderSuccess, which then serve both contracts.
     */
    interface IView {
        void setStoreOrderError(String msg);
        void setStoreOrderSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrder(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
