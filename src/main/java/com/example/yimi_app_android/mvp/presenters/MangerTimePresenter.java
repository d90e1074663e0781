/*
 * Sends a key and a token to a MangerTimeModel created with the presenter and reports the string
 * answer back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.models.MangerTimeModel;

public class MangerTimePresenter implements MangerTimeContect.IPresenter {
    private MangerTimeModel mangerTimeModel=new MangerTimeModel();
    private MangerTimeContect.IView iView;

    public MangerTimePresenter(MangerTimeContect.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setMangerTime(String key, String token) {
        // As in setMangerTime, key comes before token. The message in either callback goes to the
        // view unchanged.
        mangerTimeModel.getMangerTime(key, token, new MangerTimeContect.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setMangerTimeSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setMangerTimeError(msg);
            }
        });
    }
}
