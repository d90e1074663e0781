/*
 * Contracts for a request carrying a token, url and string map; IPresenter mirrors IModel's
 * parameters without the Callback, and IView gets a success and an error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface DeleteImgIContact {
    interface IModel {
        void getDeleteImg(String token, String url, Map<String,String> map,Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDeleteImgSuccess(String result);
        void setDeleteImgError(String msg);
    }

    interface IPresenter {
        void setDeleteImg(String token, String url,Map<String,String> map);
    }
}
