/*
 * Contracts for a request taking token, url, token1 and a map, in that order; IModel also takes a
 * Callback, which IPresenter omits, and IView receives either outcome as a string.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface GenDrawMoneyContact {
    interface IModel {
        void getGenDrawMoney(String token, String url, String token1, Map<String, String> map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGenDrawMoneySuccess(String result);
        void setGenDrawMoneyError(String msg);
    }

    interface IPresenter {
        void setGenDrawMoney(String token, String url,String token1,Map<String,String> map);
    }
}
