/*
 * Presenter for the client search client gen apply request. setClientSearchClientGenApply forwards
 * the token and data string to its model and routes the reply through a callback to the view's
 * success or error method. It holds only the view given at construction and one model created with
 * the presenter.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.models.ClientSearchClientGenApplyModel;

public class ClientSearchClientGenApplyPresenter implements ClientSearchClientGenApplyIContact.IPresenter {

    private ClientSearchClientGenApplyIContact.IView iView;
    private ClientSearchClientGenApplyModel clientSearchClientGenApplyModel = new ClientSearchClientGenApplyModel();

    public ClientSearchClientGenApplyPresenter(ClientSearchClientGenApplyIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setClientSearchClientGenApply(String token, String data) {
        // A new callback is made for each call, and neither path inspects the string.
        clientSearchClientGenApplyModel.getClientSearchClientGenApply(token, data, new ClientSearchClientGenApplyIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setClientSearchClientGenApplySuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setClientSearchClientGenApplyError(result);
            }
        });
    }
}
