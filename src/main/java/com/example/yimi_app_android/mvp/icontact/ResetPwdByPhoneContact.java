/*
 * Contract for one request: IModel takes headtoken, a URL, a String-to-String body and a Callback,
 * and the outcome comes back as one String through onError or onSuccess, mirrored by IView's two
 * setters.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface ResetPwdByPhoneContact {

    interface IModel {
        void getResetPwdByPhone(String headtoken, String url, Map<String, String> requestBody, Callback callback);

    }

    interface IView {
        void setResetPwdByPhoneError(String msg);

        void setResetPwdByPhoneSuccess(String msg);

    }

    interface IPresenter {
        void setResetPwdByPhone(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);

        void onSuccess(String msg);
    }
}
