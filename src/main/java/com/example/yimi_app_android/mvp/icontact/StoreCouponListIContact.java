/*
 * Contract for one request made of headtoken and a URL only. The reply or failure text reaches
 * Callback.onError or Callback.onSuccess, and IView has the same two outcomes.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface StoreCouponListIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getStoreCouponList(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setStoreCouponListError(String msg);
        //请求接口数据成功
        void setStoreCouponListSuccess(String msg);
    }

    interface IPresenter {
        //参数1：请求头token/。。。 / 参数2：请求路径
        void setStoreCouponList(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
