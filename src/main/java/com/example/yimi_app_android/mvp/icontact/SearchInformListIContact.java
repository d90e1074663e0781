/*
 * Contract for a request with no body. The model takes headtoken, a URL and a Callback, and any
 * response or failure text is passed on as a plain String. The view has one setter for each case.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 团教室-首页
 */
public interface SearchInformListIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSearchInformListList(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSearchInformListError(String msg);
        //请求接口数据成功
        void setSearchInformListSuccess(String msg);
    }

    interface IPresenter {
        //参数1：请求头token/。。。 / 参数2：请求路径
        void setSearchInformList(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
