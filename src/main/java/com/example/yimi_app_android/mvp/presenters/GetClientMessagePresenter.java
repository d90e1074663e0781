/*
 * Fetches through its own GetClientMessageModel using a token and an id, then passes the string
 * the model returns to the view along a success path or an error path.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GetClientMessageContact;
import com.example.yimi_app_android.mvp.models.GetClientMessageModel;

public class GetClientMessagePresenter implements GetClientMessageContact.IPresenter {
    private GetClientMessageModel getClientMessageModel=new GetClientMessageModel();
    private GetClientMessageContact.IView iView;

    public GetClientMessagePresenter(GetClientMessageContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGetClientMessage(String token, String id) {
        // iView is read when the callback fires, not when the request is made. It is set only
        // once, in the constructor.
        getClientMessageModel.getGetClientMessage(token, id, new GetClientMessageContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGetClientMessageSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGetClientMessageError(msg);
            }
        });
    }
}
