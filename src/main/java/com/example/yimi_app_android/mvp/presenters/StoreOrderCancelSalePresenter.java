/*
 * Routes a cancel-sale request from its view to StoreOrderCancelSaleModel. setStoreOrderCancelSale
 * gives the model the url and token along with a callback, and that callback hands the model's
 * text to the view's setStoreOrderCancelSaleSuccess or setStoreOrderCancelSaleError without
 * changing it.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderCancelSaleIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderCancelSaleModel;

public class StoreOrderCancelSalePresenter implements StoreOrderCancelSaleIContact.IPresenter {
    private StoreOrderCancelSaleModel storeOrderCancelSaleModel;
    private StoreOrderCancelSaleIContact.IView iView;

    public StoreOrderCancelSalePresenter(StoreOrderCancelSaleIContact.IView iView) {
        this.storeOrderCancelSaleModel = new StoreOrderCancelSaleModel();
        this.iView = iView;
    }

    /**
     * Only the url and token reach the model. Any order identifier must therefore already be part
     * of the url, since no other argument carries it.
     */
    @Override
    public void setStoreOrderCancelSale(String url, String token) {
        storeOrderCancelSaleModel.getStoreOrderCancelSale(url, token, new StoreOrderCancelSaleIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderCancelSaleSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderCancelSaleError(error);
            }
        });
    }
}
