/*
 * Token-and-url contracts whose IModel reports through GengAddressContact.Callback; that type has
 * the same onSuccess and onError shape as the Callback declared here.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface GenAccountContact {
    interface IModel {
        void getGenAccount(String token,String url, GengAddressContact.Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGenAccountSuccess(String result);
        void setGenAccountError(String msg);
    }

    interface IPresenter {
        void setGenAccount(String token,String url);
    }
}
