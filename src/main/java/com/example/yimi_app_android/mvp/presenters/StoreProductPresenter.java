/*
 * Requests store product data through StoreProductModel. setStoreProduct passes the url and token
 * to the model, and the callback forwards the resulting text or error to the view's
 * setStoreProductSuccess or setStoreProductError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.mvp.models.StoreProductModel;

public class StoreProductPresenter implements StoreProductContact.IPresenter {
    private StoreProductModel storeProductModel;
    private StoreProductContact.IView iView;

    /**
     * The view is kept for every later callback, so it must stay valid for as long as requests can
     * still complete.
     */
    public StoreProductPresenter(StoreProductContact.IView iView) {
        this.storeProductModel = new StoreProductModel();
        this.iView = iView;
    }

    @Override
    public void setStoreProduct(String url, String token) {
        storeProductModel.getStoreProduct(url, token, new StoreProductContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreProductSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreProductError(error);
            }
        });
    }
}
