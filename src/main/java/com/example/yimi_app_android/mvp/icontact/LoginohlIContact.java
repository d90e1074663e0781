/*
 * Contracts for a request taking token, url, token2 and a string map, in that order; IPresenter
 * matches IModel's parameters without the trailing Callback.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface LoginohlIContact {
    interface IModel {
        void getLoginohl(String token, String url, String token2, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setLoginohlSuccess(String result);
        void setLoginohlError(String msg);
    }

    interface IPresenter {
        void setLoginohl(String token, String url, String token2,Map<String,String> map);
    }
}
