/*
 * Contract for a request with no body: the model gets headtoken, a URL and a Callback, then
 * reports one String on error or success. IView's two setters mirror those two outcomes.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 社备品-获取分类列表8
 */
public interface SearchCategoryListIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSearchCategoryList(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSearchCategoryListError(String msg);
        //请求接口数据成功
        void setSearchCategoryListSuccess(String msg);
    }

    interface IPresenter {
        /**
         * Same headtoken and URL as the model call, but with no Callback and a void return.
         */
        void setSearchCategoryList(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
