/*
 * Passes a sale request from its view to StoreOrderSaleModel. setStoreOrderSale forwards the url,
 * token, uId and an object-valued map, and the anonymous callback sends the model's outcome to
 * setStoreOrderSaleSuccess or setStoreOrderSaleError on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.mvp.models.StoreOrderSaleModel;

import java.util.Map;

public class StoreOrderSalePresenter implements StoreOrderSaleIContact.IPresenter {
    private StoreOrderSaleModel storeOrderSaleModel;
    private StoreOrderSaleIContact.IView iView;

    public StoreOrderSalePresenter(StoreOrderSaleIContact.IView iView) {
        this.storeOrderSaleModel = new StoreOrderSaleModel();
        this.iView = iView;

    }

    /**
     * The uId and the map go to the model exactly as received. The presenter checks neither of
     * them, so an empty map reaches the model as is.
     */
    @Override
    public void setStoreOrderSale(String url, String token, String uId, Map<String, Object> map) {
        storeOrderSaleModel.getStoreOrderSale(url, token, uId, map, new StoreOrderSaleIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderSaleSuccess(text);
            }

            @Override
            public void onError(String error) {

                iView.setStoreOrderSaleError(error);
            }
        });
    }
}
