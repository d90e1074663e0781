/*
 * Contract for a request built from headtoken and a URL, with no body. The result reaches the
 * Callback as a String on error or success, and IView has a setter for each case.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface StoreCardListContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getStoreCardList(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setStoreCardListError(String msg);
        //请求接口数据成功
        void setStoreCardListSuccess(String msg);
    }

    interface IPresenter {
        //参数1：请求头token/。。。 / 参数2：请求路径
        void setStoreCardList(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
