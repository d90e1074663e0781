/*
 * Declares a request that takes only a URL and token, with string results for the view.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DefaultAddContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setDefaultAddSuccess(String data);//成功

        void setDefaultAddError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setDefaultAdd(String url, String token);
    }

    //model层
    interface IModel{
        /**
         * Reports through DeleteOrdersContact.Callback rather than this file's own Callback, so
         * callers pass that type.
         */
        void getDefaultAdd(String url, String token, DeleteOrdersContact.Callback callback);
    }
}
