/*
 * Contract for the OrdersGetCount call: JSON and a token go from IPresenter to IModel with a
 * Callback, and IView receives the success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface OrdersGetCountIContact {
    interface IView{
        void setOrdersGetCountSuccess(String json);
        void setOrdersGetCountError(String msg);
    }
    interface IPresenter{
        void setOrdersGetCount(String json,String token);
    }
    interface IModel{
        void getOrdersGetCount(String json,String token,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String mSsg);
    }
}
