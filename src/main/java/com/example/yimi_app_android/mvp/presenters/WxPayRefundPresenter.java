/*
 * Relays setWxPayRefund to WxPayRefundModel with url and orderId. An anonymous callback passes the
 * model's success or error string straight to the matching view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WxPayRefundIContact;
import com.example.yimi_app_android.mvp.models.WxPayRefundModel;

public class WxPayRefundPresenter implements WxPayRefundIContact.IPresenter {
    private WxPayRefundIContact.IView iView;
    private WxPayRefundModel wxPayRefundModel;

    public WxPayRefundPresenter(WxPayRefundIContact.IView iView) {
        this.wxPayRefundModel = new WxPayRefundModel();
        this.iView = iView;
    }

    /**
     * This method takes no map, so any further request data must come through url or orderId.
     */
    @Override
    public void setWxPayRefund(String url, String orderId) {
        wxPayRefundModel.getWxPayRefund(url, orderId, new WxPayRefundIContact.Callback() {
            @Override
            public void onSuccess(String wxRefundBean) {
                iView.setWxPayRefundSuccess(wxRefundBean);
            }

            @Override
            public void onError(String e) {
                iView.setWxPayRefundError(e);
            }
        });
    }
}
