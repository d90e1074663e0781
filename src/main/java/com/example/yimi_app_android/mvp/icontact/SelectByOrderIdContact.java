/*
 * Contract for one request that sends headtoken, a URL and a String-keyed body. Its Callback and
 * IView each carry an error and a success method taking one String message.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/**
 * 访问订单详情
 */
public interface SelectByOrderIdContact {

    interface IModel {
        void getSelectByOrderId(String headtoken,String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        void setSelectByOrderIdError(String msg);
        void setSelectByOrderIdSuccess(String msg);
    }

    interface IPresenter {
        /**
         * The same arguments as getSelectByOrderId, without its Callback.
         */
        void setSelectByOrderId(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
