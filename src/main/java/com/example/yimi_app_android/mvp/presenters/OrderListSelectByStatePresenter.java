/*
 * Queries an order list by state through OrderListSelectByStateModel, taking an api name, session
 * and parameter map from the caller and delivering the model's reply string to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrderListSelectByStateIContact;
import com.example.yimi_app_android.mvp.models.OrderListSelectByStateModel;

import java.util.Map;

public class OrderListSelectByStatePresenter implements OrderListSelectByStateIContact.IPresenter {

    /**
     * The view that every reply from this presenter goes to.
     */
    private OrderListSelectByStateIContact.IView iView;
    private OrderListSelectByStateModel orderListSelectByStateModel;

    public OrderListSelectByStatePresenter(OrderListSelectByStateIContact.IView iView) {
        this.orderListSelectByStateModel = new OrderListSelectByStateModel();
        this.iView = iView;
    }

    @Override
    public void setOrderListSelectByState(String apiName, String session, Map<String, String> param) {
        // Arguments are forwarded unchanged; the callback built here is how the model's reply
        // reaches the view.
        orderListSelectByStateModel.getOrderListSelectByState(apiName, session, param, new OrderListSelectByStateIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrderListSelectByState(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrderListSelectByState(error);
            }
        });
    }

}
