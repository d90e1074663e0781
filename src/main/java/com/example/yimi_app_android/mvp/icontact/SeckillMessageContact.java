/*
 * Contract for one request that sends only headtoken and a URL. Success and failure are both
 * reported as a String, through the model's Callback and through IView's two setters.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 社备品-秒杀商品-秒杀日期
 */
public interface SeckillMessageContact {

    interface IModel {
        //参数1：请求头token/。。。 / 参数2：请求路径 / 参数3：回调接口
        void getSeckillMessage(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSeckillMessageError(String msg);
        //请求接口数据成功
        void setSeckillMessageSuccess(String msg);
    }

    interface IPresenter {
        /**
         * Its arguments equal the model call's first two; no Callback is taken here.
         */
        void setSeckillMessage(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
