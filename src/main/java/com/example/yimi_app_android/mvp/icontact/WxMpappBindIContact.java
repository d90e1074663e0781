/*
 * Declares the WxMpappBind contract: the presenter call takes a token and an id, the model call
 * adds a Callback reporting a raw string, and the view declares success and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface WxMpappBindIContact {
    interface IView {
        void setWxMpappBindSuccess(String result);

        void setWxMpappBindError(String result);
    }

    interface IModel {
        void getWxMpappBind(String token, String id, WxMpappBindIContact.Callback callback);
    }

    interface IPresenter {
        void setWxMpappBind(String token, String id);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
