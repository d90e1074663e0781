/*
 * Contract for the PreTime call: IPresenter takes JSON, a token and a string parameter map, and
 * IModel takes those plus a Callback whose success or error string goes to IView's matching
 * setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PresonalTimeContact {
    interface IView{
        void setPreTimesSuccess(String json);
        void  setPreTimesError(String error);
    }
    interface IPresenter{
        void setPreTime(String json,String token,Map<String,String> params);
    }
    interface IModel{
        void getPreTime(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
