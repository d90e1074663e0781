/*
 * Contract for the PreName call with JSON, a token and a string parameter map; IView has only
 * setPreNames to report through for both Callback outcomes.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PresonalNameContact {
    interface IView{
        void setPreNames(String json);
    }
    interface IPresenter{
        void setPreName(String json,String token,Map<String,String> params);
    }
    interface IModel{
        void getPreName(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
