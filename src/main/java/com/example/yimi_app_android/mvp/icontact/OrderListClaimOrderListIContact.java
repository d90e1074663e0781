/*
 * Contract for the OrderListClaimOrderList call: IPresenter takes JSON, a token and a string
 * parameter map, and IModel takes those three plus a Callback whose success or error string goes
 * to IView's matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface OrderListClaimOrderListIContact {
    interface IView{
        void setOrderListClaimOrderListSuccess(String json);
        void  setOrderListClaimOrderListError(String msg);
    }
    interface IPresenter{
        void setOrderListClaimOrderList(String json, String token, Map<String,String> params);
    }
    interface IModel{
        void getOrderListClaimOrderList(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
