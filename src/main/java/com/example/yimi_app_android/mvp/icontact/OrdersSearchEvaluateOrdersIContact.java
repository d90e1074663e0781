/*
 * Contract for the OrdersSearchEvaluateOrders call: IPresenter takes JSON, a token and a string
 * parameter map, and IModel takes the same three plus a Callback whose success or error string
 * goes to IView's matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface OrdersSearchEvaluateOrdersIContact {
    interface IView{
        void setOrdersSearchEvaluateOrdersSuccess(String json);
        void  setOrdersSearchEvaluateOrdersError(String msg);
    }
    interface IPresenter{
        void setOrdersSearchEvaluateOrders(String json,String token, Map<String,String> params);
    }
    interface IModel{
        void getOrdersSearchEvaluateOrders(String json,String token, Map<String,String> params, Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
