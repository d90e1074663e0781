/*
 * Wishlist addition presenter. setAddToWishlist forwards the token and product to the model, and
 * the answer comes back through an anonymous callback that calls the view. The view is stored once
 * in the constructor, and the model is created with the presenter.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.models.AddToWishlistModel;

/**
 * 添加心愿单
 */

public class AddToWishlistPresenter implements AddToWishlistContact.IPresenter {

    private AddToWishlistContact.IView iView;
    private AddToWishlistModel addToWishlistModel = new AddToWishlistModel();

    public AddToWishlistPresenter(AddToWishlistContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setAddToWishlist(String token, String product) {
        // Result strings pass through unchanged on both the success path and the error path.
        addToWishlistModel.getAddToWishlist(token, product, new AddToWishlistContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAddToWishlistSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAddToWishlistError(result);
            }
        });
    }
}
