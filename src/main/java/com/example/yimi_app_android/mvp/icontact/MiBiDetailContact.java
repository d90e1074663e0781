/*
 * Contracts for a request that carries a map; the model's outcome arrives as a string on Callback,
 * and IView declares a matching success setter and error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface MiBiDetailContact {
    interface IModel {
        void getMiBiDetail(String token, String url, Map<String,String> map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setMiBiDetailSuccess(String result);
        void setMiBiDetailError(String msg);
    }

    interface IPresenter {
        void setMiBiDetail(String token, String url,Map<String,String> map);
    }
}
