/*
 * Logistics tracking presenter. setTrack passes a type and an order id to the model, with no
 * token. It relays the model's string result to the view given in the constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.mvp.models.AllTrackcomModel;

/**
 * 物流信息
 */

public class AllTrackcomPresenter implements AllTrackcomContact.IPresenter {

    private AllTrackcomContact.IView iView;
    private AllTrackcomModel allTrackcomModel = new AllTrackcomModel();

    public AllTrackcomPresenter(AllTrackcomContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setTrack(String type, String orderId) {
        // Each call creates a new callback, and the view's success or error method receives the
        // raw string.
        allTrackcomModel.getTrack(type, orderId, new AllTrackcomContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setTrackSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setTrackError(result);
            }
        });
    }
}
