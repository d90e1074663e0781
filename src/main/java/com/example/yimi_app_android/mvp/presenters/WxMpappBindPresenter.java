/*
 * Relays setWxMpappBind from a view to WxMpappBindModel, passing only url and tel, and forwards
 * the model's success or error string to the view's matching method. The presenter holds no state
 * beyond its view and model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WxMpappBindIContact;
import com.example.yimi_app_android.mvp.models.WxMpappBindModel;

public class WxMpappBindPresenter implements WxMpappBindIContact.IPresenter {
    private WxMpappBindIContact.IView iView;
    private WxMpappBindModel wxMpappBindModel;

    public WxMpappBindPresenter(WxMpappBindIContact.IView iView) {
        this.wxMpappBindModel = new WxMpappBindModel();
        this.iView = iView;
    }

    @Override
    public void setWxMpappBind(String url, String tel) {
        wxMpappBindModel.getWxMpappBind(url, tel, new WxMpappBindIContact.Callback() {
            @Override
            public void onSuccess(String wxMpappBindBean) {
                // The success string is passed through untouched.
                iView.setWxMpappBindSuccess(wxMpappBindBean);
            }

            @Override
            public void onError(String e) {
                iView.setWxMpappBindError(e);
            }
        });
    }
}
