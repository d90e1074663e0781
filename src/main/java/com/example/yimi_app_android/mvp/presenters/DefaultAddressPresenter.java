/*
 * Sends a default address request, built from a token, an id and a field map, to a model created
 * for each presenter, and routes the model's reply text back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.mvp.models.DefaultAddressModel;

import java.util.Map;

public class DefaultAddressPresenter implements DefaultAddressContact.IPresenter {
    private DefaultAddressContact.IView iView;
    private DefaultAddressModel defaultAddressModel;

    public DefaultAddressPresenter(DefaultAddressContact.IView iView) {
        this.defaultAddressModel = new DefaultAddressModel();
        this.iView = iView;
    }

    @Override
    public void setDefaultAddress(String token, String id, Map<String, String> map) {
        // Success and error strings go unchanged to setDefaultAddressSuccess and
        // setDefaultAddressError; this presenter does not inspect or store them.
        defaultAddressModel.getDefaultAddress(token, id, map, new DefaultAddressContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDefaultAddressSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDefaultAddressError(result);
            }
        });
    }
}
