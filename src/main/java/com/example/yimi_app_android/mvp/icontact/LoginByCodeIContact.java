/*
 * Contracts for a request taking a token and a string map but no url, so callers of these methods
 * do not choose the target address.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface LoginByCodeIContact {
    interface IModel {
        void getLoginByCode(String token, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setLoginByCodeSuccess(String result);
        void setLoginByCodeError(String msg);
    }

    interface IPresenter {
        void setLoginByCode(String token, Map<String, String> map);
    }
}
