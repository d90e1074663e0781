/*
 * Contract for the RegisterGetPhoneCode call, which takes only JSON and a string parameter map
 * with no token; IModel adds a Callback whose success or error string goes to IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface RegisterGetPhoneCodeIContact {
    interface IView{
        void setRegisterGetPhoneCodeSuccess(String json);
        void setRegisterGetPhoneCodeError(String msg);
    }
    interface IPresenter{
        void setRegisterGetPhoneCode(String json, Map<String,String> params);
    }
    interface IModel{
        void getRegisterGetPhoneCode(String json, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
