/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The model
 * reports through Callback with one String on error or success, and IView repeats that pair.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 通用-设置
 */
public interface SettingsIContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getSettings(String headtoken, String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSettingsError(String msg);
        //请求接口数据成功
        void setSettingsSuccess(String msg);
    }

    interface IPresenter {
        //参数1：路径id，用来区分，/ 参数2：请求路径
        void setSettings(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
