/*
 * Refund presenter. setAliPayRefund sends the token and order string to its model. The model
 * answers through a callback that forwards to the view's refund success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.icontact.AliPayRefundContact;
import com.example.yimi_app_android.mvp.models.AliPayRefundModel;

/**
 * 退款
 */

public class AliPayRefundCPresenter implements AliPayRefundContact.IPresenter {

    private AliPayRefundContact.IView iView;
    private AliPayRefundModel aliPayRefundModel = new AliPayRefundModel();

    public AliPayRefundCPresenter(AliPayRefundContact.IView iView){
        this.iView = iView;
    }

    @Override
    public void setAliPayRefund(String token, String order){
        // The callback interface is AddToWishlistContact.Callback, so the refund model's method
        // accepts that type. Only the view calls are specific to refunds.
        aliPayRefundModel.getAliPayRefund(token, order, new AddToWishlistContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAliPayRefundSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAliPayRefundError(result);
            }
        });
    }
}
