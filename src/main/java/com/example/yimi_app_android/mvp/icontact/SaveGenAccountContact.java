/*
 * Groups model, view, presenter and callback types for one request that carries headtoken, a URL
 * and a String-keyed body. The outcome is a single String message on either the error or the
 * success path.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface SaveGenAccountContact {

    interface IModel {
        void getSaveGenAccount(String headtoken, String url, Map<String, String> requestBody, Callback callback);

    }

    interface IView {
        void setSaveGenAccountError(String msg);

        void setSaveGenAccountSuccess(String msg);

    }

    interface IPresenter {
        void setSaveGenAccount(String headtoken, String url, Map<String, String> requestBody);
    }

    interface Callback {
        void onError(String msg);

        void onSuccess(String msg);
    }
}
