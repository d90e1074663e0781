/*
 * Contract for one request sent with just headtoken and a URL. The model reports back through
 * Callback's error or success method with a String, and IView has a setter for each of those two
 * cases.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 商城-获取分类列表6
 */
public interface SearchClientCategoryIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSearchClientCategory(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSearchClientCategoryError(String msg);
        //请求接口数据成功
        void setSearchClientCategorySuccess(String msg);
    }

    interface IPresenter {
        /**
         * Presenter entry point; its two arguments match the first two of getSearchClientCategory.
         */
        void setSearchClientCategory(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
