/*
 * Sends a token and id to this presenter's own GenAccountModel and passes the model's string
 * result back to the view, with success and error each going to their own view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GenAccountContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.models.GenAccountModel;

public class GenAccountPresenter implements GenAccountContact.IPresenter {
    private GenAccountModel genAccountModel=new GenAccountModel();
    private GenAccountContact.IView iView;

    public GenAccountPresenter(GenAccountContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGenAccount(String token, String id) {
        // The callback type here is GengAddressContact.Callback, which is the type getGenAccount
        // takes, and msg reaches the view unchanged.
        genAccountModel.getGenAccount(token, id, new GengAddressContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGenAccountSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGenAccountError(msg);
            }
        });
    }
}
