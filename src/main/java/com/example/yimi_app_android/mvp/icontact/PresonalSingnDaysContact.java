/*
 * Contract for the PreSindays call: JSON and a token go to IModel with a Callback;
 * PresonalSigninContact's model also takes this Callback type.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PresonalSingnDaysContact {
    interface IView{
        void setPreSindaysSuccess(String json);
        void setPreSindaysError(String error);
    }
    interface IPresenter{
        void setPreSindays(String json,String token);
    }
    interface IModel{
        void getPreSindays(String json,String token,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
