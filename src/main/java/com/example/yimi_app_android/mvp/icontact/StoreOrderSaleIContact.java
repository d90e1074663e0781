package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * Contract for a store order sale request. The view only ever receives the raw result string, on
 * success or on error.
 */
public interface StoreOrderSaleIContact {
    interface IView {
        void setStoreOrderSaleSuccess(String result);

        void setStoreOrderSaleError(String result);
    }

    interface IModel {
        /**
         * The map's keys are String arrays. Arrays hash by identity, so get() finds an entry only
         * with the very same array instance.
         */
        void getStoreOrderSale(String token, String clienId, String orderId, Map<String[], String> map, StoreOrderSaleIContact.Callback callback);
    }

    interface IPresenter {
        void setStoreOrderSale(String token, String clienId, String orderId, Map<String[], String> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
