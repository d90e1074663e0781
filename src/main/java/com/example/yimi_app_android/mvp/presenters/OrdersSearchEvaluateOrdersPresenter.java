/*
 * Runs an evaluate-orders search through OrdersSearchEvaluateOrdersModel: the caller's api name,
 * session and parameter map go to the model, and the model's reply returns to the view through one
 * of two callback methods.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.mvp.models.OrdersSearchEvaluateOrdersModel;

import java.util.Map;

public class OrdersSearchEvaluateOrdersPresenter implements OrdersSearchEvaluateOrdersIContact.IPresenter {

    private OrdersSearchEvaluateOrdersIContact.IView iView;
    /**
     * The presenter holds this model for making requests and iView for showing their results.
     */
    private OrdersSearchEvaluateOrdersModel ordersSearchEvaluateOrdersModel;

    public OrdersSearchEvaluateOrdersPresenter(OrdersSearchEvaluateOrdersIContact.IView iView) {
        this.ordersSearchEvaluateOrdersModel = new OrdersSearchEvaluateOrdersModel();
        this.iView = iView;
    }

    @Override
    public void setOrdersSearchEvaluateOrders(String apiName, String session, Map<String, String> param) {
        // Each call builds a fresh callback that reads this presenter's iView, and since iView is
        // only assigned in the constructor, results always go to the view given there.
        ordersSearchEvaluateOrdersModel.getOrdersSearchEvaluateOrders(apiName, session, param, new OrdersSearchEvaluateOrdersIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrdersSearchEvaluateOrdersSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrdersSearchEvaluateOrdersError(error);
            }
        });
    }

}
