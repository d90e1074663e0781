/*
 * Relays setPreSindays calls to a PresonalSibgbDaysModel held in the field presonalzdModel, and
 * forwards the string the model reports to the view's setPreSindaysSuccess or setPreSindaysError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalSingnDaysContact;
import com.example.yimi_app_android.mvp.models.PresonalSibgbDaysModel;

public class PresonalSingnDaysPresenter implements PresonalSingnDaysContact.IPresenter {
    private PresonalSingnDaysContact.IView    iView;
    private PresonalSibgbDaysModel presonalzdModel = new  PresonalSibgbDaysModel ();

    public PresonalSingnDaysPresenter(PresonalSingnDaysContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setPreSindays(String method, String uid) {
        // Only method and uid are sent, with no parameter map. The strings are passed on without
        // parsing or null checks.
        presonalzdModel.getPreSindays(method, uid, new PresonalSingnDaysContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPreSindaysSuccess(response);
            }

            @Override
            public void onError(String error) {
                 iView.setPreSindaysError(error);
            }
        });
    }
}
