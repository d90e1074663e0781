/*
 * Same four-contract shape for another request that carries a map: IModel gets a token, url and
 * map plus a Callback, and each of that Callback's onSuccess and onError strings has a matching
 * IView setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface DelAddressContact {
    interface IModel {
        void getDelAddress(String token, String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDelAddressSuccess(String result);
        void setDelAddressError(String msg);
    }

    interface IPresenter {
        void setDelAddress(String token, String url, Map<String,String> map);
    }
}
