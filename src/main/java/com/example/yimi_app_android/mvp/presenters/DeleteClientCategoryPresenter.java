/*
 * Forwards a client category deletion request from the view to a model created in the constructor
 * and relays whatever string the model reports back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.models.DeleteClientCategoryModel;

public class DeleteClientCategoryPresenter implements DeleteClientCategoryIContact.IPresenter {
    private DeleteClientCategoryIContact.IView iView;
    private DeleteClientCategoryModel deleteClientCategoryModel;

    public DeleteClientCategoryPresenter(DeleteClientCategoryIContact.IView iView) {
        this.deleteClientCategoryModel = new DeleteClientCategoryModel();
        this.iView = iView;
    }

    @Override
    public void setDeleteClientCategory(String token, String id) {
        // Only the token and id are passed; onSuccess maps to setDeleteClientCategorySuccess and
        // onError to setDeleteClientCategoryError, and each gets the result text unchanged. This
        // presenter holds no state beyond its view and model.
        deleteClientCategoryModel.getDeleteClientCategory(token, id, new DeleteClientCategoryIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleteClientCategorySuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleteClientCategoryError(result);
            }
        });

    }
}
