/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The result is
 * passed on as a single String through onError or onSuccess, and the view mirrors both.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface SelectByCreateTimeContact {

    interface IModel {
        void getSelectByCreateTime(String headtoken,String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        void setSelectByCreateTimeError(String msg);
        void setSelectByCreateTimeSuccess(String msg);
    }

    interface IPresenter {
        /**
         * The presenter takes the same three values as the model, minus the Callback.
         */
        void setSelectByCreateTime(String headtoken,String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
