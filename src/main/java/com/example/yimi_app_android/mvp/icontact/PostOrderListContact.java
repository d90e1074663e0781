/*
 * Contract for the PostOrderList call: IPresenter takes JSON, a token and a string parameter map,
 * and IModel takes those plus a Callback whose success or error string goes to IView's matching
 * setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PostOrderListContact {
    interface IView{
        void setPostOrderListSuccess(String json);
        void  setPostOrderListError(String msg);
    }
    interface IPresenter{
        void setPostOrderList(String json, String token, Map<String,String> params);
    }
    interface IModel{
        void getPostOrderList(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
