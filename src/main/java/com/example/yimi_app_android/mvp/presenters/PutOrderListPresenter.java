/*
 * Sends setStoreCartRms requests, with method, uid and parameter map, to a PutOrderListModel held
 * by the presenter, and reports the model's response or error string to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PutOrderListIContact;
import com.example.yimi_app_android.mvp.models.PutOrderListModel;

import java.util.Map;

public class PutOrderListPresenter implements PutOrderListIContact.IPresenter {
    private PutOrderListIContact.IView   iView;
    /**
     * There is one model per presenter, made when the field initialises and before the constructor
     * body stores the view.
     */
    private PutOrderListModel putOrderListModel = new PutOrderListModel();
     public PutOrderListPresenter(PutOrderListIContact.IView iView) {
           this.iView = iView;
     }
    @Override
    public void setStoreCartRms(String method, String uid, Map<String, String> params) {
        // Results come back only through this callback, which relays each string unchanged.
        putOrderListModel.getStoreCartRms(method, uid, params, new PutOrderListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setStoreCartRmsSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCartRmsError(error);
            }
        });
    }
}
