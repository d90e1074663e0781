/*
 * Passes an image deletion request, given as a token, an id and a field map, to its own model and
 * routes the model's reply string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteImgIContact;
import com.example.yimi_app_android.mvp.models.DeleteImgModel;

import java.util.Map;

public class DeleteImgPresenter implements DeleteImgIContact.IPresenter {

    private DeleteImgIContact.IView iView;
    private DeleteImgModel deleteImgModel;

    public DeleteImgPresenter(DeleteImgIContact.IView iView) {
        this.deleteImgModel = new DeleteImgModel();
        this.iView = iView;
    }

    @Override
    public void setDeleteImg(String token, String id, Map<String, String> map) {
        // The map is forwarded as is; success and failure text reach the view through
        // setDeleteImgSuccess and setDeleteImgError without change.
        deleteImgModel.getDeleteImg(token, id, map, new DeleteImgIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleteImgSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleteImgError(result);
            }
        });
    }
}
