/*
 * Passes an address deletion request from the view to its own model and returns the model's reply
 * string to the view through its success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DelAddressContact;
import com.example.yimi_app_android.mvp.models.DelAddressModel;

import java.util.Map;

public class DelAddressPresenter implements DelAddressContact.IPresenter {
    private DelAddressContact.IView iView;
    private DelAddressModel delAddressModel;

    public DelAddressPresenter(DelAddressContact.IView iView) {
        this.delAddressModel = new DelAddressModel();
        this.iView = iView;

    }

    @Override
    public void setDelAddress(String token, String id, Map<String, String> map) {
        // All three arguments are forwarded unchanged, so the view must fill the map before
        // calling; the reply is not kept here.
        delAddressModel.getDelAddress(token, id, map, new DelAddressContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDelAddressSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDelAddressError(result);
            }
        });
    }
}
