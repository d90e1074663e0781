/*
 * Sends an order comment through StoreOrderCommentModel. setStoreOrderComment passes the url,
 * token, uId and a string-to-object map of comment fields to the model, and the callback returns
 * success text or the error string to the view's setStoreOrderCommentSuccess or
 * setStoreOrderCommentError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderCommentIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderCommentModel;

import java.util.Map;

public class StoreOrderCommentPresenter implements StoreOrderCommentIContact.IPresenter {
    private StoreOrderCommentModel storeOrderCommentModel;
    private StoreOrderCommentIContact.IView iView;

    public StoreOrderCommentPresenter(StoreOrderCommentIContact.IView iView) {
        this.storeOrderCommentModel = new StoreOrderCommentModel();
        this.iView = iView;

    }

    /**
     * Unlike the url-and-token presenters, this one takes a uId and a map typed Map<String,
     * Object>, so its values need not be strings; both go to the model unchanged.
     */
    @Override
    public void setStoreOrderComment(String url, String token, String uId, Map<String, Object> comments) {
        storeOrderCommentModel.getStoreOrderComment(url, token, uId, comments, new StoreOrderCommentIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderCommentSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderCommentError(error);
            }
        });
    }
}
