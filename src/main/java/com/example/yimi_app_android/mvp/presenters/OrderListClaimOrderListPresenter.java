/*
 * Fetches a claim order list for the view: the call's arguments go to
 * OrderListClaimOrderListModel, and whichever callback the model fires becomes a matching success
 * or error call on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.OrderListClaimOrderListIContact;
import com.example.yimi_app_android.mvp.models.OrderListClaimOrderListModel;

import java.util.Map;

public class OrderListClaimOrderListPresenter implements OrderListClaimOrderListIContact.IPresenter {

    private OrderListClaimOrderListIContact.IView iView;
    private OrderListClaimOrderListModel orderListClaimOrderListModel;

    /**
     * Both fields are set before any request can start, because requests only begin in
     * setOrderListClaimOrderList.
     */
    public OrderListClaimOrderListPresenter(OrderListClaimOrderListIContact.IView iView) {
        this.orderListClaimOrderListModel = new OrderListClaimOrderListModel();
        this.iView = iView;
    }

    @Override
    public void setOrderListClaimOrderList(String apiName, String session, Map<String, String> param) {
        // A new anonymous callback is created per call, so overlapping requests each report back
        // on their own to the same view.
        orderListClaimOrderListModel.getOrderListClaimOrderList(apiName, session, param, new OrderListClaimOrderListIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOrderListClaimOrderListSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOrderListClaimOrderListError(error);
            }
        });
    }

}
