/*
 * Selects orders by creation time through OrdersSelectByCreateTimeModel, sending an api name, a
 * day value and a parameter map, and relays the model's reply string to the view as a success or
 * an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.mvp.models.OrdersSelectByCreateTimeModel;

import java.util.Map;

public class OrdersSelectByCreateTimePresenter implements OrdersSelectByCreateTimeIContact.IPresenter {

    private OrdersSelectByCreateTimeIContact.IView iView;
    /**
     * Instantiated directly in the constructor rather than passed in.
     */
    private OrdersSelectByCreateTimeModel ordersSelectByCreateTimeModel;

    public OrdersSelectByCreateTimePresenter(OrdersSelectByCreateTimeIContact.IView iView) {
        this.ordersSelectByCreateTimeModel = new OrdersSelectByCreateTimeModel();
        this.iView = iView;
    }

    @Override
    public void setOrdersSelectByCreateTime(String apiName, String day, Map<String, String> param) {
        // The second argument here is day, not a session as in most of the other presenters; it
        // reaches the model unchanged.
        ordersSelectByCreateTimeModel.getOrdersSelectByCreateTime(apiName, day, param, new OrdersSelectByCreateTimeIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrdersSelectByCreateTimeSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrdersSelectByCreateTimeError(error);
            }
        });
    }

}
