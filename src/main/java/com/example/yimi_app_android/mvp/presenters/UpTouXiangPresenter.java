/*
 * Relays one request from a view to UpTouXiangModel and routes the answer back. setUpTouXiang
 * hands url, isUpTouXiang and map on unchanged, and the callback passes the success or error
 * string straight to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.UpTouXiangIContact;
import com.example.yimi_app_android.mvp.models.UpTouXiangModel;

import java.util.Map;

public class UpTouXiangPresenter implements UpTouXiangIContact.IPresenter {
    private UpTouXiangIContact.IView iView;
    private UpTouXiangModel upTouXiangModel;

    public UpTouXiangPresenter(UpTouXiangIContact.IView iView) {
        this.upTouXiangModel = new UpTouXiangModel();
        // The view is stored without a null check, so a null view fails only later, when a
        // callback fires.
        this.iView = iView;
    }

    @Override
    public void setUpTouXiang(String url, String isUpTouXiang, Map<String, String> map) {
        upTouXiangModel.getUpTouXiang(url, isUpTouXiang, map, new UpTouXiangIContact.Callback() {
            @Override
            public void onSuccess(String upTouXiangBean) {
                iView.setUpTouXiangSuccess(upTouXiangBean);
            }

            @Override
            public void onError(String e) {
                iView.setUpTouXiangError(e);
            }
        });
    }
}
