/*
 * Requests a PayOrderAli result from PayOrderAliModel with an api name and session, and hands the
 * reply to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PayOrderAliContact;
import com.example.yimi_app_android.mvp.models.PayOrderAliModel;

public class PayOrderAliPresenter implements PayOrderAliContact.IPresenter {

    private PayOrderAliContact.IView iView;
    /**
     * Created per presenter and private, so the view can reach it only through setPayOrderAli.
     */
    private PayOrderAliModel payOrderAliModel;

    public PayOrderAliPresenter(PayOrderAliContact.IView iView) {
        this.payOrderAliModel = new PayOrderAliModel();
        this.iView = iView;
    }

    @Override
    public void setPayOrderAli(String apiName, String session) {
        // The callback maps model outcomes onto view methods and adds no logic of its own.
        payOrderAliModel.getPayOrderAli(apiName, session, new PayOrderAliContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPayOrderAliSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPayOrderAliError(error);
            }
        });
    }

}
