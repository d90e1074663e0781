/*
 * Sends a favorite request with a token and an id to its own model and relays the reply string to
 * the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.FavoriteContact;
import com.example.yimi_app_android.mvp.models.FavoriteModel;

public class FavoritePresenter implements FavoriteContact.IPresenter {
    private FavoriteContact.IView iView;
    private FavoriteModel favoriteModel;

    public FavoritePresenter(FavoriteContact.IView iView) {
        this.favoriteModel = new FavoriteModel();
        this.iView = iView;
    }

    @Override
    public void setFavorite(String token, String id) {
        // Only these callbacks reach the view, and the result is not kept, so repeated calls each
        // report separately.
        favoriteModel.getFavorite(token, id, new FavoriteContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setFavoriteSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setFavoriteError(result);
            }
        });
    }
}
