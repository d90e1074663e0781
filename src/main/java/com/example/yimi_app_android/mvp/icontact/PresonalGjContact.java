/*
 * Contract for the PreGj call: IPresenter takes JSON, a token and a string parameter map, and
 * IModel takes those plus a Callback whose success or error string goes to IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PresonalGjContact {
    interface IView{
        void setPreGjsSuccess(String json);
        void setPreGjsError(String error);
    }
    interface IPresenter{
        void setPreGj(String json,String token,Map<String,String> params);

    }
    interface IModel{
        void getPreGj(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    }
}
