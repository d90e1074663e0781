/*
 * Contract for a request that takes only a URL, with no headtoken and no body. Results arrive as a
 * String on an error or success path.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface SelectAlwaysUseContact {

    interface IModel {
        //参数1：请求路径 / 参数2：回调接口
        void getSelectAlwaysUse(String url, SelectByOrderIdContact.Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSelectAlwaysUseError(String msg);
        //请求接口数据成功
        void setSelectAlwaysUseSuccess(String msg);
    }

    interface IPresenter {
        //参数1：请求路径
        void setSelectAlwaysUse(String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
