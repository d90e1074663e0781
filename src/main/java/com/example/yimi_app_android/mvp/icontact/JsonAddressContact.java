/*
 * Contracts for a request taking token, url, token1 and a map, whose model reports through
 * GengAddressContact.Callback; IView has a single setter, so it receives no separate error call.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface JsonAddressContact {
    interface IModel {
        void getJsonAddress(String token, String url,String token1, Map<String,String> map,GengAddressContact.Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setJsonAddress(String result);
    }

    interface IPresenter {
        void setJsonAddress(String token, String url,String token1,Map<String,String> map);
    }
}
