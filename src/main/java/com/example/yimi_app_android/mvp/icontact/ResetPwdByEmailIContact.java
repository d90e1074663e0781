/*
 * Contract for the ResetPwdByEmail call: IPresenter takes JSON, a token and a string parameter
 * map, and IModel takes those plus a Callback whose success or error string goes to IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface ResetPwdByEmailIContact {
    interface IView{
        void setResetPwdByEmailSuccess(String json);
        void setResetPwdByEmailError(String msg);
    }
    interface IPresenter{
        void setResetPwdByEmail(String json,String token, Map<String,String> params);
    }
    interface IModel{
        void getResetPwdByEmail(String json,String token, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void  onSuccess(String json);
        void onError(String msg);
    }
}
