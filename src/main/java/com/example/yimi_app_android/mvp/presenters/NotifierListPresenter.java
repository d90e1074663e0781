/*
 * Passes a token, an id and a string map to a NotifierListModel it creates for itself and routes
 * the model's string reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.models.NotifierListModel;

import java.util.Map;

public class NotifierListPresenter implements NotifierListIContact.IPresenter {
    private NotifierListModel notifierListModel=new NotifierListModel();
    private NotifierListIContact.IView iView;

    public NotifierListPresenter(NotifierListIContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setNotifierList(String token, String id, Map<String, String> map) {
        // The map contents go on untouched. onSuccess calls setNotifierListSuccess and onError
        // calls setNotifierListError, each with the model's message as is.
        notifierListModel.getNotifierList(token, id, map, new NotifierListIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setNotifierListSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setNotifierListError(msg);
            }
        });

    }
}
