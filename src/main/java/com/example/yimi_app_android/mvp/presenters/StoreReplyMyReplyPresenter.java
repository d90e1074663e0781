/*
 * Fetches reply data through StoreReplyMyReplyModel for a view. setStoreReplyMyReply forwards the
 * url and token, and the model's callback is mapped onto the view's setStoreReplyMyReplySuccess or
 * setStoreReplyMyReplyError, with the string passed through unchanged.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreReplyMyReplyIContact;
import com.example.yimi_app_android.mvp.models.StoreReplyMyReplyModel;

public class StoreReplyMyReplyPresenter implements StoreReplyMyReplyIContact.IPresenter {
    private StoreReplyMyReplyModel storeReplyMyReplyModel;
    private StoreReplyMyReplyIContact.IView iView;

    /**
     * The constructor creates the model directly and stores the view. The view must be non-null,
     * because callbacks call it without a check.
     */
    public StoreReplyMyReplyPresenter(StoreReplyMyReplyIContact.IView iView) {
        this.storeReplyMyReplyModel = new StoreReplyMyReplyModel();
        this.iView = iView;
    }

    @Override
    public void setStoreReplyMyReply(String url, String token) {
        storeReplyMyReplyModel.getStoreReplyMyReply(url, token, new StoreReplyMyReplyIContact.Callback() {

            @Override
            public void onSuccess(String text) {
                iView.setStoreReplyMyReplySuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreReplyMyReplyError(error);
            }
        });
    }
}
