/*
 * Contract for the PreCak call: JSON and a token go from IPresenter to IModel with a Callback, and
 * IView receives the success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PresonalCakContact {
    interface IView{
        void setPreCaksSuccess(String json);
        void  setPreCaksError(String msg);
    }
    interface IPresenter{
        void setPreCak(String json,String token);
    }
    interface IModel{
        void getPreCak(String json,String token,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
