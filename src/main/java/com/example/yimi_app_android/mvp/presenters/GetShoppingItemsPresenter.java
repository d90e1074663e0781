/*
 * Passes tocken, code and a string map to a GetShoppingItemsModel owned by this presenter and
 * forwards its string reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.models.GetShoppingItemsModel;

import java.util.Map;

public class GetShoppingItemsPresenter implements GetShoppingItemsContact.IPresenter {
    private GetShoppingItemsModel getShoppingItemsModel=new GetShoppingItemsModel();
    private GetShoppingItemsContact.IView iView;

    public GetShoppingItemsPresenter(GetShoppingItemsContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setShoppingItems(String tocken, String code, Map<String, String> map) {
        // Whatever the map holds goes to the model as is. Each reply is handed to
        // setShoppingItemsSuccess or setShoppingItemsError without change.
        getShoppingItemsModel.getShoppingItems(tocken, code, map, new GetShoppingItemsContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setShoppingItemsSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setShoppingItemsError(msg);
            }
        });

    }
}
