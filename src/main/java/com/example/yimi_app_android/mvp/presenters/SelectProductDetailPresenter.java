/*
 * Sends a token, url and parameter map to SelectProductDetailModel and relays the reply to a
 * SelectProductDetailIContact view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectProductDetailIContact;
import com.example.yimi_app_android.mvp.models.SelectProductDetailModel;

import java.util.Map;

public class SelectProductDetailPresenter implements SelectProductDetailIContact.IPresenter {

    private SelectProductDetailIContact.IView iView;
    private SelectProductDetailModel selectProductDetailModel = new SelectProductDetailModel();

    public SelectProductDetailPresenter(SelectProductDetailIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectVipRule(String token, String url, Map<String,String> params) {
        selectProductDetailModel.getSelectVipRule(token, url,params, new SelectProductDetailIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectVipRuleSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectVipRuleError(error);
            }
        });
    }
}
