/*
 * Order cancellation presenter. setCancelOrder passes the token and order string to its model. It
 * forwards the model's reply to the view's cancel success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CancelOrderContact;
import com.example.yimi_app_android.mvp.models.CancelOrderModel;

/**
 * 取消订单
 */

public class CancelOrderPresenter implements CancelOrderContact.IPresenter {

    private CancelOrderContact.IView iView;
    private CancelOrderModel cancelOrderModel = new CancelOrderModel();

    public CancelOrderPresenter(CancelOrderContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setCancelOrder(String token, String order) {
        // The view supplied at construction receives every reply, and no result handling happens
        // here.
        cancelOrderModel.getCancelOrder(token, order, new CancelOrderContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCancelOrderSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCancelOrderError(result);
            }
        });
    }
}
