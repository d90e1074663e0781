/*
 * Passes a request from a view through VerifyPhoneModel and back. setVerifyPhone forwards url,
 * addressId and map without checking them, and the callback maps onSuccess and onError one-to-one
 * onto the view's success and error methods.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.VerifyPhoneContact;
import com.example.yimi_app_android.mvp.models.VerifyPhoneModel;

import java.util.Map;

public class VerifyPhonePresenter implements VerifyPhoneContact.IPresenter {
    private VerifyPhoneContact.IView iView;
    private VerifyPhoneModel verifyPhoneModel;

    public VerifyPhonePresenter(VerifyPhoneContact.IView iView) {
        this.verifyPhoneModel = new VerifyPhoneModel();
        // The callbacks read this field when they fire, so the view given here is the one that
        // receives every result.
        this.iView = iView;
    }

    @Override
    public void setVerifyPhone(String url, String addressId, Map<String, String> map) {
        verifyPhoneModel.getVerifyPhone(url, addressId, map, new VerifyPhoneContact.Callback() {
            @Override
            public void onSuccess(String verifyPhoneBean) {
                iView.setVerifyPhoneSuccess(verifyPhoneBean);
            }

            @Override
            public void onError(String e) {
                iView.setVerifyPhoneError(e);
            }
        });
    }
}
