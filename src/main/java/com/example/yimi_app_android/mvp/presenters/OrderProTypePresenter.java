/*
 * Asks OrderProTypeModel for OrderProType data using an api name and session, then passes the
 * reply to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrderProTypeContact;
import com.example.yimi_app_android.mvp.models.OrderProTypeModel;

public class OrderProTypePresenter implements OrderProTypeContact.IPresenter {

    private OrderProTypeContact.IView iView;
    /**
     * Owned by this presenter alone and only assigned in the constructor.
     */
    private OrderProTypeModel orderProTypeModel;

    public OrderProTypePresenter(OrderProTypeContact.IView iView) {
        this.orderProTypeModel = new OrderProTypeModel();
        this.iView = iView;
    }

    @Override
    public void setOrderProType(String apiName, String session) {
        // Only two inputs are needed here; unlike the map-taking presenters, no parameter map is
        // passed to the model.
        orderProTypeModel.getOrderProType(apiName, session, new OrderProTypeContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrderProTypeSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrderProTypeError(error);
            }
        });
    }

}
