/*
 * Declares the WxTokByCode contract, the only one here without a token: the presenter call takes a
 * code and a string map, the model call adds a Callback, and the view has success and error
 * receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface WxTokByCodeContact {
    interface IView {
        void setWxTokByCodeSuccess(String result);

        void setWxTokByCodeError(String result);
    }

    interface IModel {
        void getWxTokByCode(String code, Map<String, String> map, Callback callback);
    }

    interface IPresenter {
        void setWxTokByCode(String code, Map<String, String> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
