/*
 * Forwards tocken, code and a string map to its own MiBiDetailModel and passes the resulting
 * string to the view's success or error handler.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.mvp.models.MiBiDetailModel;

import java.util.Map;

public class MiBiDetailPresenter implements MiBiDetailContact.IPresenter {
    private MiBiDetailModel miBiDetailModel=new MiBiDetailModel();
    private MiBiDetailContact.IView iView;

    public MiBiDetailPresenter(MiBiDetailContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setMiBiDetail(String tocken, String code, Map<String, String> map) {
        // Each call builds a new anonymous callback, so replies from separate calls reach the view
        // separately, and nothing is kept in the presenter.
        miBiDetailModel.getMiBiDetail(tocken, code, map, new MiBiDetailContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setMiBiDetailSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setMiBiDetailError(msg);
            }
        });
    }
}
