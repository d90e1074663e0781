/*
 * Contract for one request carrying headtoken, a URL, a separate orderId and a String-to-Object
 * map. The outcome returns as a String through Callback's error or success method.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface StoreOrderContact {

    interface IModel {
        /**
         * Because the map's values are typed Object, nested or non-String values can be placed in
         * orderGroupList.
         */
        void getStoreOrder(String headtoken, String url, String orderId, Map<String, Object> orderGroupList, Callback callback);
    }

    interface IView {
        void setStoreOrderError(String msg);
        void setStoreOrderSuccess(String msg);
    }

    interface IPresenter {
        void setStoreOrder(String headtoken, String url, String orderId, Map<String, Object> orderGroupList);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
