/*
 * Contract for a request with no body, made up of headtoken and URL. Its result is delivered as a
 * String through Callback.onError or Callback.onSuccess, and IView exposes matching error and
 * success setters.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 社备品-获取子类列表9
 */
public interface SearchChildrenCategoryListIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSearchChildrenCategoryList(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSearchChildrenCategoryListError(String msg);
        //请求接口数据成功
        void setSearchChildrenCategoryListSuccess(String msg);
    }

    interface IPresenter {
        /**
         * Takes no Callback and returns nothing; only the model method receives a Callback.
         */
        void setSearchChildrenCategoryList(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
