/*
 * Connects the view's setPreTime request to a PresonalTimeModel owned by this presenter. The
 * model's outcome comes back as a plain string to the view's success or error handler.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalTimeContact;
import com.example.yimi_app_android.mvp.models.PresonalTimeModel;

import java.util.Map;

public class PresonalTimePresenter implements PresonalTimeContact.IPresenter {
    private PresonalTimeContact.IView iView;
    private PresonalTimeModel presonaltimeModel = new PresonalTimeModel();

    public PresonalTimePresenter(PresonalTimeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setPreTime(String method, String uid, Map<String, String> params) {
        // The params map is handed over as the same object, not a copy. The view is reached only
        // through this callback, so a null view fails here rather than at construction.
        presonaltimeModel.getPreTime(method, uid, params, new PresonalTimeContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPreTimesSuccess(response);
            }

            @Override
            public void onError(String error) {
                 iView.setPreTimesError(error);
            }
        });
    }
}
