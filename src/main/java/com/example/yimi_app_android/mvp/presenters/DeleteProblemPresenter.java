/*
 * Forwards a problem deletion request, built from a token, an id and a field map, to its own model
 * and returns the model's reply text to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.models.DeleteProblemModel;

import java.util.Map;

public class DeleteProblemPresenter implements DeleteProblemContact.IPresenter {
    private DeleteProblemContact.IView iView;
    private DeleteProblemModel deleteProblemModel;

    public DeleteProblemPresenter(DeleteProblemContact.IView iView) {
        this.deleteProblemModel = new DeleteProblemModel();
        this.iView = iView;
    }

    @Override
    public void setDeleteProblem(String token, String id, Map<String, String> map) {
        // The callback does nothing but relay: onSuccess goes to setDeleteProblemSuccess and
        // onError to setDeleteProblemError, each with the string exactly as received.
        deleteProblemModel.getDeleteProblem(token, id, map, new DeleteProblemContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleteProblemSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleteProblemError(result);
            }
        });
    }
}
