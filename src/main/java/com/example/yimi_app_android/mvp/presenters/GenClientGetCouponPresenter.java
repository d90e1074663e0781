/*
 * Sends a token, an id and a map of string parameters to a model this presenter creates for
 * itself, then hands the model's string reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GenClientGetCouponIContact;
import com.example.yimi_app_android.mvp.models.GenClientGetCouponModel;

import java.util.Map;

public class GenClientGetCouponPresenter implements GenClientGetCouponIContact.IPresenter {
    private GenClientGetCouponModel genClientGetCouponModel=new GenClientGetCouponModel();
    private GenClientGetCouponIContact.IView iView;

    public GenClientGetCouponPresenter(GenClientGetCouponIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGenClientGetCoupon(String token, String id, Map<String, String> map) {
        // The map is passed on as given, without copying or checking it. The anonymous callback
        // reads iView, so the view must be non-null when a reply arrives.
        genClientGetCouponModel.getGenClientGetCoupon(token, id, map, new GenClientGetCouponIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGenClientGetCouponSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGenClientGetCouponError(msg);
            }
        });
    }
}
