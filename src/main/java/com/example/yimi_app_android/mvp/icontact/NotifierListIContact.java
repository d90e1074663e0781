/*
 * Contracts for a request that carries a map; besides the token and url, the map is the only place
 * for extra request values, and outcomes return as single strings.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface NotifierListIContact {
    interface IModel {
        void getNotifierList(String token, String url, Map<String,String> map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setNotifierListSuccess(String result);
        void setNotifierListError(String msg);
    }

    interface IPresenter {
        void setNotifierList(String token, String url,Map<String,String> map);
    }
}
