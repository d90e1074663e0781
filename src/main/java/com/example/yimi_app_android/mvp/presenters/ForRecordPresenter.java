/*
 * Passes a ForRecord request, given as a token, an id and a field map, to a model owned by this
 * presenter and routes the model's reply text back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ForRecordContact;
import com.example.yimi_app_android.mvp.models.ForRecordModel;

import java.util.Map;

public class ForRecordPresenter implements ForRecordContact.IPresenter {
    private ForRecordContact.IView iView;
    private ForRecordModel forRecordModel;

    public ForRecordPresenter(ForRecordContact.IView iView) {
        this.forRecordModel = new ForRecordModel();
        this.iView = iView;
    }

    @Override
    public void setForRecord(String token, String id, Map<String, String> map) {
        // The arguments go through unchanged; success and error strings reach setForRecordSuccess
        // and setForRecordError exactly as the model supplies them.
        forRecordModel.getForRecord(token, id, map, new ForRecordContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setForRecordSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setForRecordError(result);
            }
        });
    }
}
