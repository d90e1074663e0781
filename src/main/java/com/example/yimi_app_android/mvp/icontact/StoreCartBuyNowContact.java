/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The outcome is
 * delivered as a single String through the Callback's error or success method, and mirrored in
 * IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface StoreCartBuyNowContact {

    interface IModel {
        void getStoreCartBuyNow(String headtoken, String url, Map<String, String> requestBody, Callback callback);}

    interface IView {
        void setStoreCartBuyNowError(String msg);
        void setStoreCartBuyNowSuccess(String msg);
    }

    interface IPresenter {
        /**
         * The presenter's arguments match the model's, minus the Callback.
         */
        void setStoreCartBuyNow(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
