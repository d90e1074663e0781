/*
 * Sends an OrderEvaluateByOrderId request, built from an api name, a session and a parameter map,
 * through OrderEvaluateByOrderIdModel and reports the model's reply to the view as either a
 * success or an error string.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrderEvaluateByOrderIdIContact;
import com.example.yimi_app_android.mvp.models.OrderEvaluateByOrderIdModel;

import java.util.Map;

public class OrderEvaluateByOrderIdPresenter implements OrderEvaluateByOrderIdIContact.IPresenter {

    /**
     * The view that receives both outcomes; the callbacks call it without a null check, so it must
     * be set when they fire.
     */
    private OrderEvaluateByOrderIdIContact.IView iView;
    private OrderEvaluateByOrderIdModel orderEvaluateByOrderIdModel;

    public OrderEvaluateByOrderIdPresenter(OrderEvaluateByOrderIdIContact.IView iView) {
        this.orderEvaluateByOrderIdModel = new OrderEvaluateByOrderIdModel();
        this.iView = iView;
    }

    @Override
    public void setOrderEvaluateByOrderId(String apiName, String session, Map<String, String> param) {
        // The param map is passed on without being copied here, so later changes by the caller are
        // visible to the model if it still holds the map.
        orderEvaluateByOrderIdModel.getOrderEvaluateByOrderId(apiName, session, param, new OrderEvaluateByOrderIdIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrderEvaluateByOrderIdSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrderEvaluateByOrderIdError(error);
            }
        });
    }

}
