/*
 * Declares the warehouse contract: the presenter call takes a token and a phone value, the model
 * call adds a Callback reporting a raw string, and the view declares success and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface WarehouseContact {
    interface IView {
        void setWarehouseSuccess(String result);

        void setWarehouseError(String result);
    }

    interface IModel {
        void getWarehouse(String token, String phone, WarehouseContact.Callback callback);
    }

    interface IPresenter {
        void setWarehouse(String token, String phone);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
