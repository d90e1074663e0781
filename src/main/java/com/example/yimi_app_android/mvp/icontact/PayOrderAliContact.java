/*
 * Contract for the PayOrderAli call: the token comes first, then the JSON, and IModel's Callback
 * yields the success or error string that IView receives.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PayOrderAliContact {
    interface IView{
        void setPayOrderAliSuccess(String json);
        void setPayOrderAliError(String msg);
    }
    interface IPresenter{
        void setPayOrderAli(String token,String json);
    }
    interface IModel{
        void getPayOrderAli(String token,String json,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
