/*
 * Presenter for the apply-for-gen request. setApplyForGen forwards the token, a data string and a
 * string map to its model and relays the result or error to the view. It holds only the view set
 * at construction and one model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ApplyForGenContact;
import com.example.yimi_app_android.mvp.models.ApplyForGenModel;

import java.util.Map;

public class ApplyForGenPresenter implements ApplyForGenContact.IPresenter {
    private ApplyForGenContact.IView iView;
    private ApplyForGenModel applyForGenModel = new ApplyForGenModel();

    public ApplyForGenPresenter(ApplyForGenContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setApplyForGen(String token, String data, Map<String, String> stringStringMap) {
        // The result string reaches the view unchanged on either path.
        applyForGenModel.getApplyForGen(token, data, stringStringMap, new ApplyForGenContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setApplyForGenSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setApplyForGenError(result);
            }
        });
    }
}
