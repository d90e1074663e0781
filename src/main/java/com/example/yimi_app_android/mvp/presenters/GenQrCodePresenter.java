/*
 * Asks its own GenQrCodeModel for a result keyed by token and id and forwards the returned string
 * to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GenQrCodeContact;
import com.example.yimi_app_android.mvp.models.GenQrCodeModel;

public class GenQrCodePresenter implements GenQrCodeContact.IPresenter {
    private GenQrCodeModel genQrCodeModel=new GenQrCodeModel();
    private GenQrCodeContact.IView iView;

    public GenQrCodePresenter(GenQrCodeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGenQrCode(String token, String id) {
        // Each setGenQrCode call creates a new callback, and the presenter keeps no state beyond
        // the model and the view.
        genQrCodeModel.getGenQrCode(token, id, new GenQrCodeContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGenQrCodeSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGenQrCodeError(msg);
            }
        });
    }
}
