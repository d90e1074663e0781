/*
 * Contract for the PreXingb call: IPresenter takes JSON, a token and a string parameter map, and
 * IModel takes those plus a Callback whose success or error string goes to IView's matching
 * setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PresonalXingbContact {
    interface IView{
        void setPreXingbsSuccess(String json);
        void  setPreXingbsError(String error);
    }
    interface IPresenter{
        void setPreXingb(String json,String token,Map<String,String> params);
    }
    interface IModel{
        void getPreXingb(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
