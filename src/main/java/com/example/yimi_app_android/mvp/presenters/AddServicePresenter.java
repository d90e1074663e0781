/*
 * Presenter for adding a service. setAddService hands the token and the add string to its own
 * model instance. It routes the model's callback to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddServiceContact;
import com.example.yimi_app_android.mvp.models.AddServiceModel;

/**
 * 添加-服务
 */

public class AddServicePresenter implements AddServiceContact.IPresenter {

    private AddServiceContact.IView iView;
    private AddServiceModel addServiceModel = new AddServiceModel();

    public AddServicePresenter(AddServiceContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setAddService(String token, String add) {
        // The presenter keeps no state between the call and the callback, so repeated calls each
        // get their own callback object and reply.
        addServiceModel.getAddService(token, add, new AddServiceContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAddServiceSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAddServiceError(result);
            }
        });
    }
}
