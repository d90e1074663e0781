/*
 * Declares a request that needs only a URL and token. The presenter takes those two, the model
 * takes them plus a Callback, and the view has one string method for each outcome.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface BannerListContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setBannerListSuccess(String data);//成功

        void setBannerListError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setBannerList(String url, String token);
    }

    //model层
    interface IModel{
        void getBannerList(String url, String token, Callback callback);
    }
}
