/*
 * Forwards a PayPayOrderAli request from the view to PayPayOrderAliModel and returns the reply
 * string to the view as a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.models.PayPayOrderAliModel;

public class PayPayOrderAliPresenter implements PayPayOrderAliContact.IPresenter {

    private PayPayOrderAliContact.IView iView;
    /**
     * Owned solely by this presenter and built when the presenter is constructed.
     */
    private PayPayOrderAliModel payPayOrderAliModel;

    public PayPayOrderAliPresenter(PayPayOrderAliContact.IView iView) {
        this.payPayOrderAliModel = new PayPayOrderAliModel();
        this.iView = iView;
    }

    @Override
    public void setPayPayOrderAli(String aoiName, String session) {
        // aoiName and session are passed to the model in that order, unchanged.
        payPayOrderAliModel.getPayPayOrderAli(aoiName, session, new PayPayOrderAliContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPayPayOrderAliSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPayPayOrderAliError(error);
            }
        });
    }

}
