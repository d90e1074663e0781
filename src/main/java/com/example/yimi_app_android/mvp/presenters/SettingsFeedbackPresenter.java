/*
 * Submits feedback text with a token through SettingsFeedbackModel and relays the model's response
 * to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SettingsFeedbackIContact;
import com.example.yimi_app_android.mvp.models.SettingsFeedbackModel;

public class SettingsFeedbackPresenter implements SettingsFeedbackIContact.IPresenter {

    private SettingsFeedbackIContact.IView iView;
    private SettingsFeedbackModel settingsFeedbackModel = new SettingsFeedbackModel();

    public SettingsFeedbackPresenter(SettingsFeedbackIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSettingsFeedback(String memo, String token) {
        // The memo is forwarded as given, including empty text. The presenter does no length or
        // blank check, so any such check is not done here.
        settingsFeedbackModel.getSettingsFeedback(memo, token, new SettingsFeedbackIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSettingsFeedbackSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSettingsFeedbackError(error);
            }
        });
    }
}
