/*
 * Contracts for a request built from a token and url only; the model reports through Callback, and
 * IView has one setter for each of its two outcomes.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface MangerTimeContect {
    interface IModel {
        void getMangerTime(String token,String url, Callback callback);
    }
       //接口回掉 对成功 失败 结果的处理
    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setMangerTimeSuccess(String result);
        void setMangerTimeError(String msg);

    }

    //IPresenter是获取网络请求地址的p层出口 交给M层 也就是model层去请求网络加载数据
    interface IPresenter {
        void setMangerTime(String token, String url);
    }

}
