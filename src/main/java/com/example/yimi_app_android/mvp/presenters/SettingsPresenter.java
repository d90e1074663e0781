/*
 * Loads settings data by passing a page number, url and parameter map to SettingsModel, then
 * routes the reply back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SettingsIContact;
import com.example.yimi_app_android.mvp.models.SettingsModel;

import java.util.Map;

public class SettingsPresenter implements SettingsIContact.IPresenter {

    private SettingsIContact.IView iView;
    private SettingsModel settingsModel = new SettingsModel();

    public SettingsPresenter(SettingsIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSettings(String pageNo, String url, Map<String, String> params) {
        // Each branch calls one view method with the model's text unchanged. The presenter keeps
        // no result, so the view must store what it needs.
        settingsModel.getSettings(pageNo,url,params, new SettingsIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSettingsSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSettingsError(error);
            }
        });
    }
}
