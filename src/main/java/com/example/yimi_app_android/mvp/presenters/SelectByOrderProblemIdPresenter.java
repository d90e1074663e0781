/*
 * Fetches order-problem data by passing a seller id, url and parameter map to
 * SelectByOrderProblemIdModel, then relays its reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectByOrderProblemIdContact;
import com.example.yimi_app_android.mvp.models.SelectByOrderProblemIdModel;

import java.util.Map;

public class SelectByOrderProblemIdPresenter implements SelectByOrderProblemIdContact.IPresenter {

    private SelectByOrderProblemIdContact.IView iView;
    private SelectByOrderProblemIdModel selectByOrderProblemIdModel = new SelectByOrderProblemIdModel();

    public SelectByOrderProblemIdPresenter(SelectByOrderProblemIdContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setSelectByOrderProblemIdContact(String sellerId, String url, Map<String, String> params) {
        // The presenter method, the model method and both view methods all carry the Contact
        // suffix, for example setSelectByOrderProblemIdContact and
        // getSelectByOrderProblemIdContact. Searches for these calls therefore need the full
        // names.
        selectByOrderProblemIdModel.getSelectByOrderProblemIdContact(sellerId,url,params, new SelectByOrderProblemIdContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectByOrderProblemIdContactSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectByOrderProblemIdContactError(error);
            }
        });
    }
}
