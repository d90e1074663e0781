/*
 * Sends an order deletion request from the view to a model owned by this presenter and relays the
 * model's result string to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.models.DeleteOrdersModel;

import java.util.Map;

public class DeleteOrdersPresenter implements DeleteOrdersContact.IPresenter {
    private DeleteOrdersContact.IView iView;
    private DeleteOrdersModel deleteOrdersModel;

    public DeleteOrdersPresenter(DeleteOrdersContact.IView iView) {
        this.deleteOrdersModel = new DeleteOrdersModel();
        this.iView = iView;
    }

    @Override
    public void setDeleteOrders(String token, String id, Map<String, String> map) {
        // The token, id and map pass through untouched; this presenter keeps no result, so each
        // call produces its own reply to the view.
        deleteOrdersModel.getDeleteOrders(token, id, map, new DeleteOrdersContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleteOrdersSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleteOrdersError(result);
            }
        });
    }
}
