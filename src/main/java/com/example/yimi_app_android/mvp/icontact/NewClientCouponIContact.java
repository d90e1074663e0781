/*
 * Token-and-url request contracts; IModel takes a Callback for the outcome, and IPresenter takes
 * just the two strings.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface NewClientCouponIContact {
    interface IModel {
        void getNewClientCoupon(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setNewClientCouponSuccess(String result);
        void setNewClientCouponError(String msg);
    }

    interface IPresenter {
        void setNewClientCoupon(String token,String url);
    }
}
