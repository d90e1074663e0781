/*
 * Sends a PayPayOrderWxCoupon request through PayPayOrderWxModel using an api name and session,
 * and relays the model's reply to the view's coupon success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.mvp.models.PayPayOrderWxModel;

public class PayPayOrderWxPresenter implements PayPayOrderWxContact.IPresenter {

    private PayPayOrderWxContact.IView iView;
    /**
     * Created with the presenter and kept for its lifetime.
     */
    private PayPayOrderWxModel payPayOrderWxModel;

    public PayPayOrderWxPresenter(PayPayOrderWxContact.IView iView) {
        this.payPayOrderWxModel = new PayPayOrderWxModel();
        this.iView = iView;
    }

    @Override
    public void setPayPayOrderWxCoupon(String apiName, String session) {
        // Callers reach this request only through setPayPayOrderWxCoupon, and the model's reply is
        // forwarded unchanged.
        payPayOrderWxModel.getPayPayOrderWxCoupon(apiName, session, new PayPayOrderWxContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPayPayOrderWxCouponSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPayPayOrderWxCouponError(error);
            }
        });
    }

}
