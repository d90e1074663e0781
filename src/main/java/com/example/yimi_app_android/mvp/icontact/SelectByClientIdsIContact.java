/*
 * Contract for one request built from headtoken and a URL only, with no body. The model answers
 * through Callback.onError or Callback.onSuccess with a String, and IView mirrors those two
 * outcomes.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 商城-查询好友信息
 */
public interface SelectByClientIdsIContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getSelectByClientIds(String headtoken, String url, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSelectByClientIdsError(String msg);
        //请求接口数据成功
        void setSelectByClientIdsSuccess(String msg);
    }

    interface IPresenter {
        //参数1：路径id，用来区分，/ 参数2：请求路径
        void setSelectByClientIds(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
