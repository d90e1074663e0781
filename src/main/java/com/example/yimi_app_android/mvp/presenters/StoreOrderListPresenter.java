/*
 * Loads an order list by passing the url, token and a string map from setStoreOrderList to
 * StoreOrderListModel. The registered callback sends the model's success text to
 * setStoreOrderListSuccess and its error string to setStoreOrderListError on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.models.StoreOrderListModel;

import java.util.Map;

public class StoreOrderListPresenter implements StoreOrderListContact.IPresenter {
    private StoreOrderListModel storeOrderListModel;
    private StoreOrderListContact.IView iView;

    public StoreOrderListPresenter(StoreOrderListContact.IView iView) {
        this.storeOrderListModel = new StoreOrderListModel();
        this.iView = iView;

    }

    /**
     * The data map is handed on untouched, so any paging or filter keys must already be filled in
     * by the caller.
     */
    @Override
    public void setStoreOrderList(String url, String token, Map<String, String> data) {
        storeOrderListModel.getStoreOrderList(url, token, data, new StoreOrderListContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderListSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderListError(error);
            }
        });
    }
}
