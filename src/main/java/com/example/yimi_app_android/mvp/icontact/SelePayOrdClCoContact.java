/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body. The model's
 * Callback returns a String on error or success, and IView has the matching pair of setters.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface SelePayOrdClCoContact {

    interface IModel {
        void getSelectPayOrderClientCoupon(String headtoken, String url, Map<String, String> requestBody, Callback callback);

    }

    interface IView {
        void setSelectPayOrderClientCouponError(String msg);

        void setSelectPayOrderClientCouponSuccess(String msg);

    }

    interface IPresenter {
        /**
         * The body map here has the same String-only type as the model's parameter, so values can
         * be passed through without conversion.
         */
        void setSelectPayOrderClientCoupon(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);

        void onSuccess(String msg);
    }
}
