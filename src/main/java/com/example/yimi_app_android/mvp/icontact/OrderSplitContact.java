/*
 * Contract for the OrderSplit call: IPresenter takes JSON, a token and a string parameter map, and
 * IModel takes those plus a Callback whose success or error string goes to IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface OrderSplitContact {
    interface IView{
        void setOrderSplitSuccess(String json);
        void setOrderSplitError(String msg);
    }
    interface IPresenter{
        void setOrderSplit(String json,String token,Map<String,String> params);
    }
    interface IModel{
        void getOrderSplit(String json,String token,Map<String,String> params,Callback callback);
    }
    interface  Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
