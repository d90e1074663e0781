/*
 * Connects the view to a GetInfoModel: setInfo forwards two strings to the model, and the model's
 * string reply goes to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.mvp.models.GetInfoModel;

public class GetInfoPresenter implements GetInfoContact.IPresenter {
    private GetInfoModel getInfoModel=new GetInfoModel();
    private GetInfoContact.IView iView;

    public GetInfoPresenter(GetInfoContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setInfo(String token, String tocken) {
        // The two arguments, token and tocken, are passed in that order and are not inspected
        // here.
        getInfoModel.getInfo(token, tocken, new GetInfoContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setInfoSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setInfoError(msg);
            }
        });
    }
}
