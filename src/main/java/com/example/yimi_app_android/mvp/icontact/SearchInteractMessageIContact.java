/*
 * Contract for a request made with headtoken and a URL only. Results travel back as one String
 * through onError or onSuccess, and IView declares the matching pair of setters.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface SearchInteractMessageIContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getSearchInteractMessage(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSearchInteractMessageError(String msg);
        //请求接口数据成功
        void setSearchInteractMessageSuccess(String msg);
    }

    interface IPresenter {
        //参数1：路径id，用来区分，/ 参数2：请求路径
        void setSearchInteractMessage(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
