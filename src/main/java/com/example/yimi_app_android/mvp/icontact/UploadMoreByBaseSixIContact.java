/*
 * Declares the UploadMoreByBaseSix contract: the presenter call takes a token, a client id and a
 * string map, the model call adds a Callback reporting a raw string, and the view declares
 * matching success and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface UploadMoreByBaseSixIContact {
    interface IView {
        void setUploadMoreByBaseSixSuccess(String result);

        void setUploadMoreByBaseSixError(String result);
    }

    interface IModel {
        void getUploadMoreByBaseSix(String token, String clientId, Map<String, String> map, Callback callback);
    }

    interface IPresenter {
        void setUploadMoreByBaseSix(String token, String clientId, Map<String, String> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
