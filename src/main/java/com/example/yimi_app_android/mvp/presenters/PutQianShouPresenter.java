/*
 * Relays setQianShou requests and their parameters to the presenter's own PutQianShouModel, and
 * forwards the model's outcome as a raw string to setQianShouSuccess or setQianShouError on the
 * view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.models.PutQianShouModel;

import java.util.Map;

public class PutQianShouPresenter implements PutQianShouContact.IPresenter {
    private PutQianShouContact.IView   iView;
    private PutQianShouModel            putQianShouModel = new PutQianShouModel();

    public PutQianShouPresenter(PutQianShouContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setQianShou(String method, String uid, Map<String, String> params) {
        // Nothing is validated here. The params map goes to the model as the same object.
        putQianShouModel.getQianShou(method, uid, params, new PutQianShouContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setQianShouSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setQianShouError(error);
            }
        });
    }
}
