/*
 * Contract for one category-keyed lookup request. The model gets headtoken, a URL and a Callback,
 * with no body, so any category id has to travel inside the URL string itself. Results come back
 * as Strings.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 社备品-根据分类id获取商品  7，4
 */
public interface SearchProductListByCateIdIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSearchProductListByCateId(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSearchProductListByCateIdError(String msg);
        //请求接口数据成功
        void setSearchProductListByCateIdSuccess(String msg);
    }

    interface IPresenter {
        /**
         * The presenter takes the same headtoken and URL as the model, without the Callback.
         */
        void setSearchProductListByCateId(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
