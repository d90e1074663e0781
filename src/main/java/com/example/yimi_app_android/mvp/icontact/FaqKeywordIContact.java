/*
 * Contracts for a request with a token, url and string map; each Callback outcome corresponds to
 * one IView setter, and IPresenter drops only the callback parameter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface FaqKeywordIContact {
    interface IModel {
        void getFaqKeyword(String token,String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setFaqKeywordSuccess(String result);
        void setFaqKeywordError(String msg);
    }

    interface IPresenter {
        void setFaqKeyword(String token,String url,Map<String,String> map);
    }
}
