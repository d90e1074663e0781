/*
 * Queries by creation time: a seller id, a url string and a parameter map go to
 * SelectByCreateTimeModel, and the result text comes back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectByCreateTimeContact;
import com.example.yimi_app_android.mvp.models.SelectByCreateTimeModel;

import java.util.Map;

public class SelectByCreateTimePresenter implements SelectByCreateTimeContact.IPresenter {

    private SelectByCreateTimeContact.IView iView;
    private SelectByCreateTimeModel selectByCreateTimeModel = new SelectByCreateTimeModel();

    public SelectByCreateTimePresenter(SelectByCreateTimeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectByCreateTime(String sellerId, String url, Map<String, String> params) {
        // The url and params are not built here; the caller composes them and this presenter adds
        // nothing, so whatever the request needs must already be in them.
        selectByCreateTimeModel.getSelectByCreateTime(sellerId,url,params, new SelectByCreateTimeContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectByCreateTimeSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectByCreateTimeError(error);
            }
        });
    }
}
