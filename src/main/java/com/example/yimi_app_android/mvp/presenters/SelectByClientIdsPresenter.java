/*
 * Looks up data for a token and order id through SelectByClientIdsModel and hands the model's
 * reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.models.SelectByClientIdsModel;

public class SelectByClientIdsPresenter implements SelectByClientIdsIContact.IPresenter {

    private SelectByClientIdsIContact.IView iView;
    private SelectByClientIdsModel selectByClientIdsModel = new SelectByClientIdsModel();

    public SelectByClientIdsPresenter(SelectByClientIdsIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectByClientIds(String token, String orderId) {
        // Both strings are forwarded untouched. The view receives exactly the text the model
        // passes to onSuccess or onError.
        selectByClientIdsModel.getSelectByClientIds(token, orderId, new SelectByClientIdsIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectByClientIdsSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectByClientIdsError(error);
            }
        });
    }
}
