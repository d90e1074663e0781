/*
 * Contract whose methods are named StoreCartRms: IPresenter takes JSON, a token and a string
 * parameter map, and IModel takes those plus a Callback whose success or error string goes to
 * IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PutOrderListIContact {
    interface IView{
        void setStoreCartRmsSuccess(String json);
        void setStoreCartRmsError(String msg);
    }
    interface IPresenter{
        void setStoreCartRms(String json,String token, Map<String,String> params);
    }
    interface IModel{
        void getStoreCartRms(String json,String token, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
