/*
 * Contract for the PreSingin call, driven by JSON and a token.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PresonalSigninContact {
    interface IView{
        void setPreSinginSuccess(String json);
        void setPreSinginError(String error);
    }
    interface IPresenter{
        void setPreSingin(String json,String token);
    }
    interface IModel{
        /**
         * getPreSingin takes PresonalSingnDaysContact.Callback, which has the same onSuccess and
         * onError signatures as the Callback nested here.
         */
        void getPreSingin(String json,String token,PresonalSingnDaysContact.Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
