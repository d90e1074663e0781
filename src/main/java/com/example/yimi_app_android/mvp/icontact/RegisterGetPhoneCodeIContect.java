/*
 * Contract for the RegisterGetPhoneCodeIContect call; unlike RegisterGetPhoneCodeIContact, it
 * takes a token along with JSON and a string parameter map.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface RegisterGetPhoneCodeIContect {
    interface IView{
        void setRegisterGetPhoneCodeIContectSuccess(String json);

        void setRegisterGetPhoneCodeIContectError(String msg);
    }
    interface IPresenter{
        void setRegisterGetPhoneCodeIContect(String json,String token,Map<String,String> params);
    }
    interface IModel{
        /**
         * The model reports through PutUpdateIsOpenContact.Callback, whose onSuccess and onError
         * signatures match the Callback nested here.
         */
        void getRegisterGetPhoneCodeIContect(String json,String token,Map<String,String> params, PutUpdateIsOpenContact.Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
