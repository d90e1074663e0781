/*
 * Sends a setPreSingin request through a PresonalSigninModel created with the presenter, and
 * returns the model's string result to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalSigninContact;
import com.example.yimi_app_android.mvp.icontact.PresonalSingnDaysContact;
import com.example.yimi_app_android.mvp.models.PresonalSigninModel;

public class PresonalSigninPresenter implements PresonalSigninContact.IPresenter {
    private PresonalSigninContact.IView iView;
    private PresonalSigninModel presonalSigninModel = new PresonalSigninModel();

    public PresonalSigninPresenter(PresonalSigninContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setPreSingin(String method, String uid) {
        // The callback is a PresonalSingnDaysContact.Callback, the type the model's getPreSingin
        // takes. Its two methods forward the raw string to this presenter's PresonalSigninContact
        // view.
        presonalSigninModel.getPreSingin(method, uid, new PresonalSingnDaysContact.Callback() {
            @Override
            public void onSuccess(String response) {
                   iView.setPreSinginSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setPreSinginError(error);
            }
        });
    }
}
