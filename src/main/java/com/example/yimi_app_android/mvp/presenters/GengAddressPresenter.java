/*
 * Hands a token, an id and a string map to a GengAddressModel created with the presenter and
 * pushes the string outcome to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.models.GengAddressModel;

import java.util.Map;

public class GengAddressPresenter implements GengAddressContact.IPresenter {
    private GengAddressModel gengAddressModel=new GengAddressModel();
    private GengAddressContact.IView iView;

    public GengAddressPresenter(GengAddressContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGengAddress(String token, String id, Map<String, String> map) {
        // The anonymous callback captures this presenter, and through it the view, so the view
        // stays referenced for as long as the model keeps the callback.
        gengAddressModel.getGengAddress(token, id, map, new GengAddressContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGengAddressSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGengAddressError(msg);
            }
        });

    }
}
