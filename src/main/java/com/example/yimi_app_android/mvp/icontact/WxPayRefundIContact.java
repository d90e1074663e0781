/*
 * Declares the WxPayRefund contract: the presenter call takes a token and an id, the model call
 * adds a Callback reporting a raw string, and the view declares success and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface WxPayRefundIContact {
    interface IView {
        void setWxPayRefundSuccess(String result);

        void setWxPayRefundError(String result);
    }

    interface IModel {
        void getWxPayRefund(String token, String id, WxPayRefundIContact.Callback callback);
    }

    interface IPresenter {
        void setWxPayRefund(String token, String id);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
