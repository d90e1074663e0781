/*
 * Sends a cart item deletion request with a token and an id to its own model and hands the model's
 * reply string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.mvp.models.DeleteCartItemModel;

public class DeleteCartItemPresenter implements DeleteCartItemContact.IPresenter {
    private DeleteCartItemContact.IView iView;
    private DeleteCartItemModel deleteCartItemModel;

    public DeleteCartItemPresenter(DeleteCartItemContact.IView iView) {
        this.deleteCartItemModel = new DeleteCartItemModel();
        this.iView = iView;
    }

    @Override
    public void setDeleteCartItem(String token, String id) {
        // The view learns the outcome only through these callbacks: success text goes to
        // setDeleteCartItemSuccess and error text to setDeleteCartItemError, neither altered.
        deleteCartItemModel.getDeleteCartItem(token, id, new DeleteCartItemContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleteCartItemSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleteCartItemError(result);
            }
        });
    }
}
