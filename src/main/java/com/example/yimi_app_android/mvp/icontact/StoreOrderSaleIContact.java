/*
 * Declares the store order sale contract: the presenter call takes a token, client id, order id
 * and an Object-valued map, the model call adds a Callback, and the view declares matching success
 * and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface StoreOrderSaleIContact {
    interface IView {
        void setStoreOrderSaleSuccess(String result);

        void setStoreOrderSaleError(String result);
    }

    interface IModel {
        void getStoreOrderSale(String token, String clienId, String orderId, Map<String, Object> map, StoreOrderSaleIContact.Callback callback);
    }

    interface IPresenter {
        void setStoreOrderSale(String token, String clienId, String orderId, Map<String, Object> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
