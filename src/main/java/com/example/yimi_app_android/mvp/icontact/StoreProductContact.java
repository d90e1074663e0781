/*
 * Declares the store product contract: the presenter call takes a token and an id, the model call
 * adds a Callback that yields a raw string, and the view declares success and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface StoreProductContact {
    interface IView {
        void setStoreProductSuccess(String result);

        void setStoreProductError(String result);
    }

    interface IModel {
        void getStoreProduct(String token, String id, StoreProductContact.Callback callback);
    }

    interface IPresenter {
        void setStoreProduct(String token, String id);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
