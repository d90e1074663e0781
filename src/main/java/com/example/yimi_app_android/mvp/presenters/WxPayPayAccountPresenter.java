/*
 * Passes setWxPayPayAccount through to WxPayPayAccountModel with url and tel, then relays the
 * callback. onSuccess goes to setWxPayPayAccountSuccess and onError goes to
 * setWxPayPayAccountError, each with the string it received.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WxPayPayAccountIContact;
import com.example.yimi_app_android.mvp.models.WxPayPayAccountModel;

public class WxPayPayAccountPresenter implements WxPayPayAccountIContact.IPresenter {
    private WxPayPayAccountIContact.IView iView;
    private WxPayPayAccountModel wxPayPayAccountModel;

    public WxPayPayAccountPresenter(WxPayPayAccountIContact.IView iView) {
        this.wxPayPayAccountModel = new WxPayPayAccountModel();
        // The view is stored without a check, and both callbacks call it, so a null view fails
        // only when the model answers.
        this.iView = iView;
    }

    @Override
    public void setWxPayPayAccount(String url, String tel) {
        wxPayPayAccountModel.getWxPayPayAccount(url, tel, new WxPayPayAccountIContact.Callback() {
            @Override
            public void onSuccess(String payAccoutBean) {
                iView.setWxPayPayAccountSuccess(payAccoutBean);
            }

            @Override
            public void onError(String e) {
                iView.setWxPayPayAccountError(e);
            }
        });
    }
}
