/*
 * Contract for the RegisterGetEmailCode call, which takes only JSON and a string parameter map
 * with no token; IModel adds a Callback whose success or error string goes to IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface RegisterGetEmailCodeIContact {
    interface IView{
        void setRegisterGetEmailCodeSuccess(String json);
        void setRegisterGetEmailCodeError(String msg);
    }
    interface IPresenter{
        void setRegisterGetEmailCode(String json, Map<String,String> params);
    }
    interface IModel{
        void getRegisterGetEmailCode(String json, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
