/*
 * Describes a request that takes only a token. With no parameter map, any further data can only
 * travel in the URL, and the results reach the view as strings.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface BindRegistrationIdIContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setBindRegistrationIdSuccess(String data);//成功

        void setBindRegistrationIdError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setBindRegistrationId(String url, String token);
    }

    //model层
    interface IModel{
        void getBindRegistrationId(String url, String token, Callback callback);
    }
}
