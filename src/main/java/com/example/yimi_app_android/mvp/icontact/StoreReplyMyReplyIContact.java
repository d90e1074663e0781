/*
 * Declares the store reply contract: the presenter call takes a token and an id, the model call
 * adds a Callback reporting a raw string, and the view declares matching success and error
 * receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface StoreReplyMyReplyIContact {
    interface IView {
        void setStoreReplyMyReplySuccess(String result);

        void setStoreReplyMyReplyError(String result);
    }

    interface IModel {
        void getStoreReplyMyReply(String token, String id, StoreReplyMyReplyIContact.Callback callback);
    }

    interface IPresenter {
        void setStoreReplyMyReply(String token, String id);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
