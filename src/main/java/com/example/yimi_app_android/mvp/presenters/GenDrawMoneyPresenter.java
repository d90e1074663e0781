/*
 * Passes a request made of token, id, phone and a parameter map to a GenDrawMoneyModel it owns,
 * and reports the model's string answer to its view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GenDrawMoneyContact;
import com.example.yimi_app_android.mvp.models.GenDrawMoneyModel;

import java.util.Map;

public class GenDrawMoneyPresenter implements GenDrawMoneyContact.IPresenter {
    private GenDrawMoneyModel genDrawMoneyModel=new GenDrawMoneyModel();
    private GenDrawMoneyContact.IView iView;

    public GenDrawMoneyPresenter(GenDrawMoneyContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGenDrawMoney(String token, String id, String phone, Map<String, String> map) {
        // The arguments go on in the order they arrive. onSuccess goes to setGenDrawMoneySuccess
        // and onError to setGenDrawMoneyError, each with the message unaltered.
        genDrawMoneyModel.getGenDrawMoney(token, id, phone, map, new GenDrawMoneyContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGenDrawMoneySuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGenDrawMoneyError(msg);
            }
        });
    }
}
