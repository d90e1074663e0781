/*
 * Contract for the OrderListSelectByState call, taking JSON, a token and a string parameter map.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface OrderListSelectByStateIContact {
    interface IView{
        /**
         * IView has only this one method, so the Callback's onSuccess and onError both have only
         * this single setter to report through.
         */
        void setOrderListSelectByState(String json);
    }
    interface IPresenter{
        void setOrderListSelectByState(String json,String token,Map<String,String> params);
    }
    interface IModel{
        void getOrderListSelectByState(String json,String token, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
