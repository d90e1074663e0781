/*
 * Connects the account pay orders view to its model. setAccountPayOrders passes the token, type
 * and map straight to the model along with a callback. The callback relays the model's reply to
 * the view that was given at construction.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.models.AccountPayOrdersModel;

import java.util.Map;

public class AccountPayOrdersPresenter implements AccountPayOrdersContact.IPresenter {

    private AccountPayOrdersContact.IView iView;
    private AccountPayOrdersModel accountPayOrdersModel = new AccountPayOrdersModel();

    public AccountPayOrdersPresenter(AccountPayOrdersContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setAccountPayOrders(String token, String type, Map<String, String> map) {
        // The callback method the model calls decides which view method runs. The result string is
        // passed on unchanged and is not parsed here.
        accountPayOrdersModel.getAccountPayOrders(token, type, map, new AccountPayOrdersContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAccountPayOrdersSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAccountPayOrdersError(result);
            }
        });
    }
}
