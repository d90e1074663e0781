/*
 * Contract with methods named PreFore, carrying a token, a courId, JSON and a string parameter
 * map.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PostOrdersContact {
    interface IView{
        void setPreForesError(String error);
        void setPreForesSuccess(String json);
    }
    interface IPresenter{
        /**
         * PresonalForeContact declares the same setPreFore and getPreFore names without courId, so
         * the import decides which contract a class implements.
         */
        void setPreFore(String token,String courId,String json,Map<String,String> params);
    }
    interface IModel{
        void getPreFore(String token,String courId,String json,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onError(String error);
        void onSuccess(String json);
    }
}
