/*
 * Contract for the PreZdnv call: JSON and a token go from IPresenter to IModel with a Callback,
 * and IView receives the success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PresonalZdnvContact {
    interface IView{
        void setPreZdnvsSuccess(String json);
        void setPreZdnvsError(String error);
    }
    interface IPresenter{
        void setPreZdnv(String json,String token);
    }
    interface IModel{
        void getPreZdnv(String json,String token,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
