/*
 * Relays a setPreCak request from the view to a PresonalCakModel owned by this presenter, and
 * routes the model's string result back through the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.mvp.models.PresonalCakModel;

public class PresonalCakPresenter implements PresonalCakContact.IPresenter {
    private PresonalCakContact.IView iView;
    private PresonalCakModel presonalCakModel = new PresonalCakModel();

    /**
     * The view is kept for the presenter's lifetime. A null view shows up only as a
     * NullPointerException once a callback runs.
     */
    public PresonalCakPresenter(PresonalCakContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setPreCak(String method, String uid) {
        presonalCakModel.getPreCak(method, uid, new PresonalCakContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPreCaksSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setPreCaksError(error);
            }
        });
    }
}
