/*
 * Requests order details through StoreOrderInfoModel for a view typed by StoreOrderInfoContect.
 * setStoreOrderInfo hands over the url and token, and the model's callback is mapped directly onto
 * setStoreOrderInfoSuccess or setStoreOrderInfoError on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreOrderInfoContect;
import com.example.yimi_app_android.mvp.models.StoreOrderInfoModel;

public class StoreOrderInfoPresenter implements StoreOrderInfoContect.IPresenter {
    private StoreOrderInfoModel storeOrderInfoModel;
    private StoreOrderInfoContect.IView iView;

    /**
     * The model is built inside the constructor, so each presenter owns one model for its whole
     * life.
     */
    public StoreOrderInfoPresenter(StoreOrderInfoContect.IView iView) {
        this.storeOrderInfoModel = new StoreOrderInfoModel();
        this.iView = iView;

    }

    @Override
    public void setStoreOrderInfo(String url, String token) {
        storeOrderInfoModel.getStoreOrderInfo(url, token, new StoreOrderInfoContect.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreOrderInfoSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreOrderInfoError(error);
            }
        });
    }
}
