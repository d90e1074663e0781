/*
 * Contract for the PayPayOrderAli call: token then JSON go from IPresenter to IModel with a
 * Callback, and IView receives the success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PayPayOrderAliContact {
    interface IView{
        void setPayPayOrderAliSuccess(String json);
        void  setPayPayOrderAliError(String msg);
    }
    interface IPresenter{
        void setPayPayOrderAli(String token,String json);
    }
    interface IModel{
        void getPayPayOrderAli(String token,String json,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
