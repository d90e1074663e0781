/*
 * Passes a community client request from the view to its own model and hands the model's result
 * string back to the view through a callback, without parsing it.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.mvp.models.CommunityClientModel;

public class CommunityClientPresenter implements CommunityClientIContact.IPresenter {
    private CommunityClientIContact.IView iView;
    private CommunityClientModel communityClientModel;

    public CommunityClientPresenter(CommunityClientIContact.IView iView) {
        this.communityClientModel = new CommunityClientModel();
        this.iView = iView;
    }

    @Override
    public void setCommunityClient(String token, String id) {
        // Only the token and id are sent; success text goes to setCommunityClientSuccess and
        // failure text goes to setCommunityClientError.
        communityClientModel.getCommunityClient(token, id, new CommunityClientIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCommunityClientSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCommunityClientError(result);
            }
        });
    }
}
