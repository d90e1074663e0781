/*
 * Contracts whose request body is an OkHttp RequestBody instead of a string map, though the
 * parameter keeps the name map, so the caller must build the body before calling the presenter or
 * model.
 */
package com.example.yimi_app_android.mvp.icontact;

import okhttp3.RequestBody;

public interface MultipleSubmissionsIContact {
    interface IModel {
        void getMultipleSubmissions(String token, String url, RequestBody map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setMultipleSubmissionsSuccess(String result);
        void setMultipleSubmissionsError(String msg);
    }

    interface IPresenter {
        void setMultipleSubmissions(String token, String url,RequestBody map);
    }
}
