/*
 * Forwards setPutUpdateIsOpen requests, with method, uid and a parameter map, to a
 * PutUpdateIsOpenModel owned by this presenter, and returns the model's response or error string
 * to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PutUpdateIsOpenContact;
import com.example.yimi_app_android.mvp.models.PutUpdateIsOpenModel;

import java.util.Map;

public class PutUpdateIsOpenPresenter implements PutUpdateIsOpenContact.IPresenter {
    private PutUpdateIsOpenContact.IView   iView;
    private PutUpdateIsOpenModel     putUpdateIsOpenModel = new PutUpdateIsOpenModel();

    public PutUpdateIsOpenPresenter(PutUpdateIsOpenContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setPutUpdateIsOpen(String method, String uid, Map<String, String> params) {
        // PutUpdateIsOpenContact.Callback is also the type RegisterGetPhonelCodelPresenter passes
        // to its own model. The view receives each string unchanged.
        putUpdateIsOpenModel.getPutUpdateIsOpen(method, uid, params, new PutUpdateIsOpenContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPutUpdateIsOpenSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setPutUpdateIsOpenError(error);
            }
        });
    }

}
