/*
 * Submits an order through StoreOrderModel. setStoreOrder passes the url, token, uId and an
 * object-valued map to the model, and the callback forwards success text or the error string to
 * setStoreOrderSuccess or setStoreOrderError on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderContact;
import com.example.yimi_app_android.mvp.models.StoreOrderModel;

import java.util.Map;

public class StoreOrderPresenter implements StoreOrderContact.IPresenter {
    private StoreOrderModel storeOrderModel;
    private StoreOrderContact.IView iView;

    public StoreOrderPresenter(StoreOrderContact.IView iView) {
        this.storeOrderModel = new StoreOrderModel();
        this.iView = iView;

    }

    /**
     * The map is typed Map<String, Object>, so its values need not be strings; the presenter does
     * not look at them.
     */
    @Override
    public void setStoreOrder(String url, String token,String uId, Map<String, Object> map) {
        storeOrderModel.getStoreOrder(url, token, uId, map, new StoreOrderContact.Callback() {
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
