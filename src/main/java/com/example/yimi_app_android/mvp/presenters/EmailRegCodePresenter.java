/*
 * Handles two email steps, requesting a verification code and registering, through one shared
 * model and one view. Each presenter method passes its token, id and map to its own model method
 * with a separate callback, so the replies of the two steps reach different view methods and
 * cannot be mixed.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.EmailRegCodeIContact;
import com.example.yimi_app_android.mvp.models.EmailRegCodeModel;

import java.util.Map;

public class EmailRegCodePresenter implements EmailRegCodeIContact.IPresenter {
    private EmailRegCodeIContact.IView iView;
    private EmailRegCodeModel emailRegCodeModel;

    public EmailRegCodePresenter(EmailRegCodeIContact.IView iView) {
        this.emailRegCodeModel = new EmailRegCodeModel();
        this.iView = iView;
    }

    /**
     * Replies to the code request go to setRegcodeEmailSuccess or setRegcodeEmailError.
     */
    @Override
    public void setEmileverificationcode(String token, String id, Map<String, String> map) {
        emailRegCodeModel.getEmileverificationcode(token, id, map, new EmailRegCodeIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setRegcodeEmailSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setRegcodeEmailError(result);
            }
        });
    }

    /**
     * Nothing here checks that a code was requested first; the order of the two steps is left to
     * the view. Replies go to setRegEmailSuccess or setRegEmailError.
     */
    @Override
    public void setEmileRegister(String token, String id, Map<String, String> map) {
        emailRegCodeModel.getEmileRegister(token, id, map, new EmailRegCodeIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setRegEmailSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setRegEmailError(result);
            }
        });
    }
}
