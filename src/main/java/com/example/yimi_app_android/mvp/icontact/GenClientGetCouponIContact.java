/*
 * Contracts for one request taking a token, url and string map; Callback and IView each expose a
 * success method for the result string and an error method for a message.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface GenClientGetCouponIContact {
    interface IModel {
        void getGenClientGetCoupon(String token, String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGenClientGetCouponSuccess(String result);
        void setGenClientGetCouponError(String msg);
    }

    interface IPresenter {
        void setGenClientGetCoupon(String token, String url,Map<String,String> map);
    }
}
