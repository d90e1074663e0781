/*
 * Contract for one request that sends headtoken, a URL and a String-keyed body. Both the model's
 * Callback and IView split the result into an error String and a success String.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 我的-我要出售-购物车查询
 */
public interface StoreCartContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getStoreCart(String headtoken, String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setStoreCartError(String msg);
        //请求接口数据成功
        void setStoreCartSuccess(String msg);
    }

    interface IPresenter {
        /**
         * The presenter takes the model's first three arguments, with the body map passed as the
         * same String-to-String type.
         */
        void setStoreCart(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
