/*
 * Forwards a token and an id to a NewClientCouponModel it owns and relays the model's string
 * answer to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.mvp.models.NewClientCouponModel;

public class NewClientCouponPresenter implements NewClientCouponIContact.IPresenter {
    private NewClientCouponModel newClientCouponModel=new NewClientCouponModel();
    private NewClientCouponIContact.IView iView;

    public NewClientCouponPresenter(NewClientCouponIContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setNewClientCoupon(String token, String id) {
        // Both callbacks pass msg straight through, since the presenter neither stores nor parses
        // it. The view is the only receiver of either outcome.
        newClientCouponModel.getNewClientCoupon(token, id, new NewClientCouponIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setNewClientCouponSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setNewClientCouponError(msg);
            }
        });

    }
}
