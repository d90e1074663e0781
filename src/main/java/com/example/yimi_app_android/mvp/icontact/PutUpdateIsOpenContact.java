/*
 * Contract for the PutUpdateIsOpen call with JSON, a token and a string parameter map; its
 * Callback type is also the one RegisterGetPhoneCodeIContect's model takes.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PutUpdateIsOpenContact {
    interface IView{
        void setPutUpdateIsOpenSuccess(String json);
        void setPutUpdateIsOpenError(String msg);
    }
    interface IPresenter{
        void setPutUpdateIsOpen(String json,String token,Map<String,String> params);
    }
    interface IModel{
        void getPutUpdateIsOpen(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
