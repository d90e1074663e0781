/*
 * Submits an order split request through OrderSplitModel with a session and parameter map supplied
 * by the caller, and relays the outcome to the view as a success or error string.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.mvp.models.OrderSplitModel;

import java.util.Map;

public class OrderSplitPresenter implements OrderSplitContact.IPresenter {

    private OrderSplitContact.IView iView;
    /**
     * Built once in the constructor and reused for every setOrderSplit call.
     */
    private OrderSplitModel orderSplitModel;

    public OrderSplitPresenter(OrderSplitContact.IView iView) {
        this.orderSplitModel = new OrderSplitModel();
        this.iView = iView;
    }

    @Override
    public void setOrderSplit(String apiName, String session, Map<String, String> param) {
        // The presenter does no validation of param; an empty map is forwarded as is.
        orderSplitModel.getOrderSplit(apiName, session, param, new OrderSplitContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrderSplitSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrderSplitError(error);
            }
        });
    }

}
