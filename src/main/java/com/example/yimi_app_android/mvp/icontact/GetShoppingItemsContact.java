/*
 * Contracts for a request that carries a map; this Callback is also the type that
 * HdHuaDongIContact's model reports through, so both models deliver results the same way.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface GetShoppingItemsContact {
    interface IModel {
        void getShoppingItems(String token, String url, Map<String,String> map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setShoppingItemsSuccess(String result);
        void setShoppingItemsError(String msg);
    }

    interface IPresenter {
        void setShoppingItems(String token, String url,Map<String,String> map);
    }
}
