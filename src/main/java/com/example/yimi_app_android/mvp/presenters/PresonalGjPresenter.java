/*
 * Passes a setPreGj request, with its method, uid and parameter map, to the presenter's own
 * PresonalGjModel, then relays the model's reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalGjContact;
import com.example.yimi_app_android.mvp.models.PresonalGjModel;

import java.util.Map;

public class PresonalGjPresenter implements PresonalGjContact.IPresenter {
    private PresonalGjContact.IView iView;
    private PresonalGjModel presonalgjModel = new PresonalGjModel();

    public PresonalGjPresenter(PresonalGjContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setPreGj(String method, String uid, Map<String, String> params) {
        presonalgjModel.getPreGj(method, uid, params, new PresonalGjContact.Callback() {
            // Each callback method calls one view method with the string as received, so parsing
            // and display are left to the view.
            @Override
            public void onSuccess(String response) {
                   iView.setPreGjsSuccess(response);
            }

            @Override
            public void onError(String error) {
                 iView.setPreGjsError(error);
            }
        });
    }
}
