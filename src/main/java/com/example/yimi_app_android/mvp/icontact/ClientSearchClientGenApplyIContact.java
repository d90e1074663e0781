/*
 * Gives the presenter, model and view roles for a request that needs only a URL and token. No
 * parameter map is passed, so everything else has to be in the URL, and results reach the view as
 * plain strings.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface ClientSearchClientGenApplyIContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setClientSearchClientGenApplySuccess(String data);//成功

        void setClientSearchClientGenApplyError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setClientSearchClientGenApply(String url, String token);
    }

    //model层
    interface IModel{
        void getClientSearchClientGenApply(String url, String token, Callback callback);
    }
}
