/*
 * Sends a token and an id through its own NotifierLookIModel and passes the string outcome to the
 * view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.mvp.models.NotifierLookIModel;

public class NotifierLookPresenter implements NotifierLookIContact.IPresenter {
    private NotifierLookIModel notifierLookIModel=new NotifierLookIModel();
    private NotifierLookIContact.IView iView;

    public NotifierLookPresenter(NotifierLookIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setNotifierLook(String token, String id) {
        // The anonymous callback holds this presenter and so the view, keeping both reachable for
        // as long as the model holds the callback.
        notifierLookIModel.getNotifierLook(token, id, new NotifierLookIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setNotifierLookSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setNotifierLookError(msg);
            }
        });
    }
}
