/*
 * Asks its own NotifierGetCountModel for a result by token and id and forwards the string reply to
 * the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.models.NotifierGetCountModel;

public class NotifierGetCountPresenter  implements NotifierGetCountIContact.IPresenter{

    private NotifierGetCountModel notifierGetCountModel=new NotifierGetCountModel();
    private NotifierGetCountIContact.IView iView;

    public NotifierGetCountPresenter(NotifierGetCountIContact.IView iView) {
        this.iView = iView;
    }


    @Override
    public void setNotifierGetCount(String token, String id) {
        // The reply is a string even for a count, so any number must be parsed by the view. Here
        // msg is handed over unchanged in both cases.
        notifierGetCountModel.getNotifierGetCount(token, id, new NotifierGetCountIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setNotifierGetCountSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setNotifierGetCountError(msg);
            }
        });

    }
}
