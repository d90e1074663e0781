/*
 * Contracts for a request that carries a map; IPresenter's method lists IModel's parameters in the
 * same order, minus the trailing Callback, and both outcomes surface as strings.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface GenCostContact {
    interface IModel {
        void getGenCost(String token, String url, Map<String,String> map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGenCostSuccess(String result);
        void setGenCostError(String msg);
    }

    interface IPresenter {
        void setGenCost(String token, String url,Map<String,String> map);
    }
}
