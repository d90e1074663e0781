/*
 * Passes a notifier request from its view to a NotifierModel and relays the model's reply string
 * back to that same view, split into a success call and an error call.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierIContact;
import com.example.yimi_app_android.mvp.models.NotifierModel;

public class NotifierPresenter implements NotifierIContact.IPresenter {

    private NotifierIContact.IView iView;
    /**
     * Created by the constructor, so each presenter instance owns its own model.
     */
    private NotifierModel notifierModel;

    public NotifierPresenter(NotifierIContact.IView iView) {
        this.notifierModel = new NotifierModel();
        this.iView = iView;
    }

    @Override
    public void setNotifier(String apiName, String session) {
        // apiName and session reach the model untouched; the anonymous callback decides which view
        // method receives the reply.
        notifierModel.getNotifier(apiName, session, new NotifierIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setNotifierSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setNotifierError(error);
            }
        });
    }

}
