/*
 * Forwards a NotifierRm request from its view to a NotifierRmModel and routes the model's reply
 * string back to the same view as either a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.mvp.models.NotifierRmModel;

public class NotifierRmPresenter implements NotifierRmIContact.IPresenter {

    private NotifierRmIContact.IView iView;
    private NotifierRmModel notifierRmModel;

    public NotifierRmPresenter(NotifierRmIContact.IView iView) {
        // The model is built here rather than passed in, so the presenter is ready to use as soon
        // as it has a view.
        this.notifierRmModel = new NotifierRmModel();
        this.iView = iView;
    }

    @Override
    public void setNotifierRm(String apiName, String session) {
        // No argument is checked or altered here; a null session reaches the model as is.
        notifierRmModel.getNotifierRm(apiName, session, new NotifierRmIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setNotifierRmSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setNotifierRmError(error);
            }
        });
    }

}
