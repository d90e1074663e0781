/*
 * Contract for the PointExchange call: IPresenter takes a token, JSON and a string parameter map
 * in that order, and IModel takes the same plus a Callback whose success or error string goes to
 * IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PointExchangeContact {
    interface IView{
        void setPointExchangeSuccess(String json);
        void setPointExchangeError(String msg);
    }
    interface IPresenter{
        void setPointExchange(String token, String json, Map<String,String> params);
    }
    interface IModel{
        void getPointExchange(String token, String json, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
