/*
 * Asks its own MonthVipCouponModel for a result by token and id and passes the string reply to the
 * view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.mvp.models.MonthVipCouponModel;

public class MonthVipCouponPresenter implements MonthVipCouponContact.IPresenter{
    private MonthVipCouponModel monthVipCouponModel=new MonthVipCouponModel();
    private MonthVipCouponContact.IView iView;

    public MonthVipCouponPresenter(MonthVipCouponContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setMonthVipCoupon(String token, String id) {
        // The anonymous callback reads iView when it fires, so the view passed to the constructor
        // must be non-null then, or the call throws NullPointerException.
        monthVipCouponModel.getMonthVipCoupon(token, id, new MonthVipCouponContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setMonthVipCouponSuccess(msg );
            }

            @Override
            public void onError(String msg) {
                iView.setMonthVipCouponError(msg);
            }
        });

    }
}
