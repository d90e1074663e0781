/*
 * Contract for a request that sends only headtoken and a URL, with no body map. So any content for
 * this request has to be carried in those two Strings, and the reply comes back as a String.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 通用-设置-意见反馈
 */
public interface SettingsFeedbackIContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getSettingsFeedback(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSettingsFeedbackError(String msg);
        //请求接口数据成功
        void setSettingsFeedbackSuccess(String msg);
    }

    interface IPresenter {
        //参数1：路径id，用来区分，/ 参数2：请求路径
        void setSettingsFeedback(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
