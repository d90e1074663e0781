/*
 * Relays a token-only request to SelectAlwaysUseModel and passes the model's success or error text
 * to the SelectAlwaysUseContact view held since construction.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.models.SelectAlwaysUseModel;

public class SelectAlwaysUsePosition implements SelectAlwaysUseContact.IPresenter {

    private SelectAlwaysUseContact.IView iView;
    private SelectAlwaysUseModel selectAlwaysUseModel = new SelectAlwaysUseModel();

    public SelectAlwaysUsePosition(SelectAlwaysUseContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectAlwaysUse(String token) {
        // The callback type comes from SelectByOrderIdContact. Only its onSuccess and onError are
        // overridden, and each forwards the text unchanged.
        selectAlwaysUseModel.getSelectAlwaysUse(token, new SelectByOrderIdContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectAlwaysUseSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectAlwaysUseError(error);
            }
        });
    }
}
