/*
 * Relays a remove-order request to StoreOrderRemoveModel using only the url and token from
 * setStoreOrderRemove. The callback it registers sends the model's success text or error message
 * back to the view's setStoreOrderRemoveSuccess or setStoreOrderRemoveError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderRemoveModel;

public class StoreOrderRemovePresenter implements StoreOrderRemoveIContact.IPresenter {
    private StoreOrderRemoveModel storeOrderRemoveModel;
    private StoreOrderRemoveIContact.IView iView;

    public StoreOrderRemovePresenter(StoreOrderRemoveIContact.IView iView) {
        this.storeOrderRemoveModel = new StoreOrderRemoveModel();
        this.iView = iView;

    }

    /**
     * Because no state is kept, calling this twice starts two model calls, and the view may get
     * two results.
     */
    @Override
    public void setStoreOrderRemove(String url, String token) {
        storeOrderRemoveModel.getStoreOrderRemove(url, token, new StoreOrderRemoveIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderRemoveSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderRemoveError(error);
            }
        });
    }
}
