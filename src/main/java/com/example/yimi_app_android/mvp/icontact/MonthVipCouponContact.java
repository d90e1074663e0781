/*
 * Token-and-url request contracts with a model, callback, view and presenter, where every outcome
 * is passed on as a plain string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface MonthVipCouponContact {
    interface IModel {
        void getMonthVipCoupon(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setMonthVipCouponSuccess(String result);
        void setMonthVipCouponError(String msg);
    }

    interface IPresenter {
        void setMonthVipCoupon(String token,String url);
    }
}
