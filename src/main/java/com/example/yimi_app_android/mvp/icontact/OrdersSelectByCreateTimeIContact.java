/*
 * Contract for the OrdersSelectByCreateTime call: IPresenter takes JSON, a token and a string
 * parameter map, and IModel takes those plus a Callback whose success or error string goes to
 * IView's matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface OrdersSelectByCreateTimeIContact {
    interface IView{
        void setOrdersSelectByCreateTimeSuccess(String json);
        void setOrdersSelectByCreateTimeError(String msg);
    }
    interface IPresenter{
        void setOrdersSelectByCreateTime(String json,String token, Map<String,String> params);
    }
    interface IModel{
        void getOrdersSelectByCreateTime(String json,String token, Map<String,String> params, Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
