/*
 * Sends a request to create a picture order, made of a token, an id and a field map, to a model
 * owned by this presenter, and passes the resulting string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CreatePictureOrderContact;
import com.example.yimi_app_android.mvp.models.CreatePictureOrderModel;

import java.util.Map;

public class CreatePictureOrderPresenter implements CreatePictureOrderContact.IPresenter {
    private CreatePictureOrderContact.IView iView;
    private CreatePictureOrderModel orderModel;

    public CreatePictureOrderPresenter(CreatePictureOrderContact.IView iView) {
        orderModel = new CreatePictureOrderModel();
        this.iView = iView;
    }

    @Override
    public void setCreatePic(String token, String id, Map<String, String> map) {
        // Neither callback changes the result: success text reaches setCreatePicSuccess and error
        // text reaches setCreatePicError exactly as the model supplies it.
        orderModel.getCreatePic(token, id, map, new CreatePictureOrderContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCreatePicSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCreatePicError(result);
            }
        });
    }
}
