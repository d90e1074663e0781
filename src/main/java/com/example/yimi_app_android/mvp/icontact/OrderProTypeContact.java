/*
 * Contract for the OrderProType call: JSON and a token go from IPresenter to IModel with a
 * Callback, and the result returns to IView as a success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface OrderProTypeContact {
    interface IView{
        void setOrderProTypeSuccess(String json);
        void setOrderProTypeError(String msg);
    }
    interface IPresenter{
        void setOrderProType(String json,String token);
    }
    interface IModel{
        void getOrderProType(String json,String token,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
