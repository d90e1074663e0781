/*
 * Contract for the Picture call: IPresenter takes a token, JSON and a string parameter map in that
 * order, and IModel takes the same plus a Callback for the success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PictureContact {
    interface IView{
        void setPictureSuccess(String json);
        void  setPictureError(String msg);
    }
    interface IPresenter{
        void setPicture(String token, String json,Map<String,String> params);
    }
    interface IModel{
        void getPicture(String token,String json,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
