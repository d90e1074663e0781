/*
 * Forwards a request to create an order evaluation from the view to a model it creates itself,
 * then relays the model's reply string to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CreateOrderEvaluateIContact;
import com.example.yimi_app_android.mvp.models.CreateOrderEvaluateModel;

import java.util.Map;

public class CreateOrderEvaluatePresenter implements CreateOrderEvaluateIContact.IPresenter {
    private CreateOrderEvaluateIContact.IView iView;
    private CreateOrderEvaluateModel createOrderEvaluateModel;

    /**
     * Each presenter instance builds its own model here, so no model is shared between instances.
     */
    public CreateOrderEvaluatePresenter(CreateOrderEvaluateIContact.IView iView) {
        this.createOrderEvaluateModel = new CreateOrderEvaluateModel();
        this.iView = iView;
    }

    @Override
    public void setCreateOrderEvaluate(String token, String id, Map<String, String> map) {
        // The map is handed over as is, so the view must put any fields the model needs into it
        // before calling this method.
        createOrderEvaluateModel.getCreateOrderEvaluate(token, id, map, new CreateOrderEvaluateIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCreateOrderEvaluateSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCreateOrderEvaluateError(result);
            }
        });
    }
}
