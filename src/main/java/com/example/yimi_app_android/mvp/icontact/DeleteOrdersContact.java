/*
 * Contracts for a request that carries a map: IModel reports the raw result or an error message as
 * a string, and IView receives each through its own setter rather than one combined method.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface DeleteOrdersContact {
    interface IModel {
        void getDeleteOrders(String token, String url, Map<String,String> map, Callback callback);
    }
    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDeleteOrdersSuccess(String result);
        void setDeleteOrdersError(String msg);
    }

    interface IPresenter {
        void setDeleteOrders(String token, String url,Map<String,String> map);
    }
}
