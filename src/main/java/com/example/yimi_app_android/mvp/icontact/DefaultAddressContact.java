/*
 * Groups the contracts for one request that carries a string map: IModel reports its outcome as a
 * single string through Callback, IView mirrors both outcomes, and IPresenter takes IModel's
 * inputs minus the callback.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface DefaultAddressContact {
    interface IModel {
        void getDefaultAddress(String token, String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDefaultAddressSuccess(String result);
        void setDefaultAddressError(String msg);
    }

    interface IPresenter {
        void setDefaultAddress(String token, String url, Map<String, String> map);
    }
}
