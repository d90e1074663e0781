/*
 * Contract with methods named PreFore, taking a token, JSON and a string parameter map; the
 * PostOrdersContact methods share these names but also take a courId after the token.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PresonalForeContact {
    interface IView{
        void setPreForesSuccess(String json);
        void  setPreForesError(String error);
    }
    interface IPresenter{
        void setPreFore(String token,String json,Map<String,String> params);
    }
    interface IModel{
        void getPreFore(String token,String json,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String error);
    }
}
