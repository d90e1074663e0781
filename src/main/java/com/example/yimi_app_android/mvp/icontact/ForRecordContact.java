/*
 * Contracts for a request that carries a map: IModel takes a Callback for its outcome, and
 * IPresenter takes the same token, url and map, so it can pass them straight through.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface ForRecordContact {
    interface IModel {
        void getForRecord(String token,String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setForRecordSuccess(String result);
        void setForRecordError(String msg);
    }

    interface IPresenter {
        void setForRecord(String token, String url,Map<String,String> map);
    }
}
