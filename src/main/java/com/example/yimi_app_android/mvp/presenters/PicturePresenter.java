/*
 * Sends a picture request with a session and parameter map through PictureModel and passes the
 * model's reply to the view as a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PictureContact;
import com.example.yimi_app_android.mvp.models.PictureModel;

import java.util.Map;

public class PicturePresenter implements PictureContact.IPresenter {

    private PictureContact.IView iView;
    /**
     * Named iModel, but always a PictureModel created in the constructor.
     */
    private PictureModel iModel;

    public PicturePresenter(PictureContact.IView iView) {
        this.iModel = new PictureModel();
        this.iView = iView;
    }


    @Override
    public void setPicture(String apiName, String session, Map<String, String> param) {
        // The param map and session go to the model untouched, and the presenter keeps no copy of
        // them.
        iModel.getPicture(apiName, session, param, new PictureContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPictureSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPictureError(error);
            }
        });
    }

}
