/*
 * Obtains an orders count through OrdersGetCountModel for a given api name and session, and hands
 * the model's string reply to the view without parsing it.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrdersGetCountIContact;
import com.example.yimi_app_android.mvp.models.OrdersGetCountModel;

public class OrdersGetCountPresenter implements OrdersGetCountIContact.IPresenter {

    private OrdersGetCountIContact.IView iView;
    /**
     * Created in the constructor, so every presenter instance has its own model.
     */
    private OrdersGetCountModel ordersGetCountModel;

    public OrdersGetCountPresenter(OrdersGetCountIContact.IView iView) {
        this.ordersGetCountModel = new OrdersGetCountModel();
        this.iView = iView;
    }

    @Override
    public void setOrdersGetCount(String apiName, String session) {
        // The view receives the raw result string; any conversion to a number is left to the view.
        ordersGetCountModel.getOrdersGetCount(apiName, session, new OrdersGetCountIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrdersGetCountSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrdersGetCountError(error);
            }
        });
    }

}
