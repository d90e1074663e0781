/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The model's
 * Callback and IView each report a single String on the error path or the success path.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface SelectByOrderProblemIdContact {

    interface IModel {
        void getSelectByOrderProblemIdContact(String headtoken,String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        void setSelectByOrderProblemIdContactError(String msg);
        void setSelectByOrderProblemIdContactSuccess(String msg);
    }

    interface IPresenter {
        /**
         * Apart from the missing Callback, the parameter list matches
         * getSelectByOrderProblemIdContact exactly.
         */
        void setSelectByOrderProblemIdContact(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
