/*
 * Links a view to StoreOrderNoReplyModel, though its method names drop the NoReply part:
 * setStoreOrder calls the model's getStoreOrder with the url, token and string map, and the
 * callback reports back through setStoreOrderSuccess and setStoreOrderError on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderNoReplyIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderNoReplyModel;

import java.util.Map;

public class StoreOrderNoReplyPresenter implements StoreOrderNoReplyIContact.IPresenter {
    private StoreOrderNoReplyModel storeOrderNoReplyModel;
    private StoreOrderNoReplyIContact.IView iView;

    public StoreOrderNoReplyPresenter(StoreOrderNoReplyIContact.IView iView) {
        this.storeOrderNoReplyModel = new StoreOrderNoReplyModel();
        this.iView = iView;

    }

    /**
     * The method names match those in StoreOrderPresenter, but the contract here is
     * StoreOrderNoReplyIContact, so renaming one does not affect the other.
     */
    @Override
    public void setStoreOrder(String url, String token, Map<String, String> data) {
        storeOrderNoReplyModel.getStoreOrder(url, token, data, new StoreOrderNoReplyIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderError(error);
            }
        });
    }
}
