/*
 * Declares the store relation product contract: the presenter call takes a token and an id, the
 * model call adds a Callback reporting a raw string, and the view declares matching success and
 * error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface StoreRelationProductIContact {
    interface IView {
        void setStoreRelationProductSuccess(String result);

        void setStoreRelationProductError(String result);
    }

    interface IModel {
        void getStoreRelationProduct(String token, String id, StoreRelationProductIContact.Callback callback);
    }

    interface IPresenter {
        void setStoreRelationProduct(String token, String id);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
