/*
 * Creates a payment order through PayCreateOrderModel from an api name, an amount, a kind and a
 * parameter map, then sends the model's reply to the view as a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.mvp.models.PayCreateOrderModel;

import java.util.Map;

public class PayCreateOrderPresenter implements PayCreateOrderContact.IPresenter {

    private PayCreateOrderContact.IView iView;
    /**
     * Set once in the constructor; nothing else in this class replaces it.
     */
    private PayCreateOrderModel payCreateOrderModel;

    public PayCreateOrderPresenter(PayCreateOrderContact.IView iView) {
        this.payCreateOrderModel = new PayCreateOrderModel();
        this.iView = iView;
    }

    @Override
    public void setPayCreateOrder(String apiName, String money, String kind, Map<String, String> param) {
        // money travels as a String and is neither parsed nor checked here, so its format is
        // whatever the caller supplies.
        payCreateOrderModel.getPayCreateOrder(apiName, money, kind, param, new PayCreateOrderContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPayCreateOrderSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPayCreateOrderError(error);
            }
        });
    }

}
