/*
 * Connects a delivery view to StoreOrderDeliveryModel. setStoreOrderDelivery forwards the url and
 * token, and the anonymous callback passes the model's result to the view:
 * setStoreOrderDeliverySuccess on success, setStoreOrderDeliveryError on failure, with the strings
 * unchanged.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderDeliveryIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderDeliveryModel;

public class StoreOrderDeliveryPresenter implements StoreOrderDeliveryIContact.IPresenter {
    private StoreOrderDeliveryModel storeOrderDeliveryModel;
    private StoreOrderDeliveryIContact.IView iView;

    public StoreOrderDeliveryPresenter(StoreOrderDeliveryIContact.IView iView) {
        this.storeOrderDeliveryModel = new StoreOrderDeliveryModel();
        this.iView = iView;

    }

    /**
     * No request data beyond the url and token is accepted, so the url is expected to carry
     * whatever identifies the order.
     */
    @Override
    public void setStoreOrderDelivery(String url, String token) {
        storeOrderDeliveryModel.getStoreOrderDelivery(url, token, new StoreOrderDeliveryIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderDeliverySuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderDeliveryError(error);
            }
        });
    }
}
