/*
 * Contract for the NotifierRm call: IPresenter takes JSON and a token, IModel takes the same plus
 * a Callback, and the outcome reaches IView as a success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface NotifierRmIContact {
    interface IView{
        void setNotifierRmSuccess(String json);
        void setNotifierRmError(String msg);
    }
    interface IPresenter{
        void setNotifierRm(String json,String token);
    }
    interface IModel{
        void getNotifierRm(String json,String token,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
