/*
 * Contract for a request with no body. The model takes headtoken, a URL and a Callback, and the
 * outcome is a single String delivered to onError or onSuccess, which IView mirrors.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface SeckillIContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSeckill(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSeckillError(String msg);
        //请求接口数据成功
        void setSeckillSuccess(String msg);
    }

    interface IPresenter {
        //参数1：请求头token/。。。 / 参数2：请求路径
        void setSeckill(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
