/*
 * Passes a relation deletion request with a token and an id to a model created for each presenter
 * and hands the model's reply string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteRelationIContact;
import com.example.yimi_app_android.mvp.models.DeleteRelationModel;

public class DeleteRelationPresenter implements DeleteRelationIContact.IPresenter {
    private DeleteRelationIContact.IView iView;
    private DeleteRelationModel deleteRelationModel;

    public DeleteRelationPresenter(DeleteRelationIContact.IView iView) {
        this.deleteRelationModel = new DeleteRelationModel();
        this.iView = iView;
    }

    @Override
    public void setDeleteRelation(String token, String id) {
        // Success text reaches setDeleteRelationSuccess and error text reaches
        // setDeleteRelationError; neither is parsed or stored here.
        deleteRelationModel.getDeleteRelation(token, id, new DeleteRelationIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleteRelationSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleteRelationError(result);
            }
        });
    }
}
