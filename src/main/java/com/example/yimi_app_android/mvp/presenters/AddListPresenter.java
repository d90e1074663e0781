/*
 * Relays an addition to the wish-to-buy list. setAddList passes the token and product string to a
 * model owned by this presenter. It forwards the model's reply to the view given at construction.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddListContact;
import com.example.yimi_app_android.mvp.models.AddListModel;

/**
 * 添加-想购清单
 */

public class AddListPresenter implements AddListContact.IPresenter {

    private AddListContact.IView iView;
    private AddListModel addListModel = new AddListModel();

    public AddListPresenter(AddListContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setAddList(String token, String product) {
        // Success and error each reach a separate view method, and the reply string is not
        // inspected here.
        addListModel.getAddList(token, product, new AddListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAddListSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAddListError(result);
            }
        });
    }
}
