/*
 * Asks SelePayOrdCiCoModel for the client coupons of a payment order, sending a token, a price and
 * a map of extra parameters. The model's reply is then reported to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelePayOrdClCoContact;
import com.example.yimi_app_android.mvp.models.SelePayOrdCiCoModel;

import java.util.Map;

public class SelePayOrdCiCoPresenter implements SelePayOrdClCoContact.IPresenter {

    private SelePayOrdClCoContact.IView iView;
    private SelePayOrdCiCoModel selePayOrdCiCoModel = new SelePayOrdCiCoModel();

    public SelePayOrdCiCoPresenter(SelePayOrdClCoContact.IView iView) {
        this.iView = iView;
    }


    @Override
    public void setSelectPayOrderClientCoupon(String token, String price, Map<String, String> params) {
        // The price stays a string, and the params map is handed on as the same reference; this
        // presenter neither builds nor reads it.
        selePayOrdCiCoModel.getSelectPayOrderClientCoupon(token, price, params, new SelePayOrdClCoContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectPayOrderClientCouponSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectPayOrderClientCouponError(error);
            }
        });
    }
}
