/*
 * Runs an order lookup: seller id, url and params go to SelectByOrderIdModel.
 * setSelectByOrderIdSuccess or setSelectByOrderIdError then receives the model's text.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.models.SelectByOrderIdModel;

import java.util.Map;

public class SelectByOrderIdPresenter implements SelectByOrderIdContact.IPresenter {

    private SelectByOrderIdContact.IView iView;
    private SelectByOrderIdModel selectByOrderIdModel = new SelectByOrderIdModel();

    public SelectByOrderIdPresenter(SelectByOrderIdContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectByOrderId(String sellerId, String url, Map<String, String> params) {
        // No state is kept between calls, so each call is an independent request that reports to
        // the same view.
        selectByOrderIdModel.getSelectByOrderId(sellerId,url,params, new SelectByOrderIdContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectByOrderIdSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectByOrderIdError(error);
            }
        });
    }

}
