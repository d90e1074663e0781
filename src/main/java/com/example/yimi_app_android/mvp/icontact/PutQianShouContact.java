/*
 * Contract for the QianShou call: IPresenter takes JSON, a token and a string parameter map, and
 * IModel takes those plus a Callback whose success or error string goes to IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PutQianShouContact {
    interface IView{
        void setQianShouSuccess(String json);
        void setQianShouError(String msg);
    }
    interface IPresenter{
        void setQianShou(String json,String token, Map<String,String> params);
    }
    interface IModel{
        void getQianShou(String json,String token, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
