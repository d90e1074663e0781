/*
 * Token-and-url request contracts; each outcome is delivered as a single string, on Callback for
 * the model and on IView's pair of setters.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface GenQrCodeContact {
    interface IModel {
        void getGenQrCode(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGenQrCodeSuccess(String result);
        void setGenQrCodeError(String msg);
    }

    interface IPresenter {
        void setGenQrCode(String token,String url);
    }
}
