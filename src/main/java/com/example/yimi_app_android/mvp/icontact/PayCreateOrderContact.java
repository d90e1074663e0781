/*
 * Contract for the PayCreateOrder call, carrying a token, a courId, JSON and a string parameter
 * map, with a success or error string for IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PayCreateOrderContact {
    interface IView{
        void setPayCreateOrderSuccess(String json);
        void setPayCreateOrderError(String msg);
    }
    interface IPresenter{
        /**
         * The three leading arguments are all Strings in the order token, courId, json, so the
         * compiler cannot catch a mix-up between them.
         */
        void setPayCreateOrder(String token,String courId,String json,Map<String,String> params);
    }
    interface IModel{
        void getPayCreateOrder(String token,String courId,String json,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
