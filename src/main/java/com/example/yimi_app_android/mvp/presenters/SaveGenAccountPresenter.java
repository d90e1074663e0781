/*
 * Forwards setSaveGenAccount requests, with method, uid and a parameter map, to a
 * SaveGenAccountModel created per presenter, and sends the model's result string back to the view
 * as a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SaveGenAccountContact;
import com.example.yimi_app_android.mvp.models.SaveGenAccountModel;

import java.util.Map;

public class SaveGenAccountPresenter implements SaveGenAccountContact.IPresenter {
    private SaveGenAccountContact.IView   iView;
    private SaveGenAccountModel         saveGenAccountModel = new SaveGenAccountModel();

     public SaveGenAccountPresenter(SaveGenAccountContact.IView iView) {
            this.iView = iView;
    }

    @Override
    public void setSaveGenAccount(String method, String uid, Map<String, String> params) {
        // The presenter adds nothing to the request and reads nothing from the reply. Both strings
        // go to the view as received.
        saveGenAccountModel.getSaveGenAccount(method, uid, params, new SaveGenAccountContact.Callback() {
            @Override
            public void onSuccess(String response) {
                 iView.setSaveGenAccountSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setSaveGenAccountError(error);
            }
        });
    }
}
