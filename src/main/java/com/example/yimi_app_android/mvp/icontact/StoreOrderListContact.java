/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The outcome is a
 * single String on the error path or the success path, mirrored by IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface StoreOrderListContact {

    interface IModel {
        void getStoreOrderList(String headtoken, String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        void setStoreOrderListError(String msg);
        void setStoreOrderListSuccess(String msg);
    }

    interface IPresenter {
        /**
         * The presenter takes the model's arguments except the Callback.
         */
        void setStoreOrderList(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
