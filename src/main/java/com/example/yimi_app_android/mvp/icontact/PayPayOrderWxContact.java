/*
 * Contract whose methods are all named PayPayOrderWxCoupon: token then JSON go from IPresenter to
 * IModel with a Callback, and IView receives the success or error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PayPayOrderWxContact {
    interface IView{
        void setPayPayOrderWxCouponSuccess(String json);
        void setPayPayOrderWxCouponError(String msg);
    }
    interface IPresenter{
        void setPayPayOrderWxCoupon(String token,String json);
    }
    interface IModel{
        void getPayPayOrderWxCoupon(String token,String json,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
