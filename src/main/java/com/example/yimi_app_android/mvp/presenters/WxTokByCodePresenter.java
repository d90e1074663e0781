/*
 * Forwards setWxTokByCode to WxTokByCodeModel with only url and map. It omits the extra string
 * argument that every other presenter here passes, and it relays the model's success or error
 * string to the view's matching method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WxTokByCodeContact;
import com.example.yimi_app_android.mvp.models.WxTokByCodeModel;

import java.util.Map;

public class WxTokByCodePresenter implements WxTokByCodeContact.IPresenter {
    private WxTokByCodeContact.IView iView;
    private WxTokByCodeModel wxTokByCodeModel;

    public WxTokByCodePresenter(WxTokByCodeContact.IView iView) {
        this.wxTokByCodeModel = new WxTokByCodeModel();
        this.iView = iView;
    }

    @Override
    public void setWxTokByCode(String url, Map<String, String> map) {
        // The map is handed over as received, and the presenter neither copies nor checks it.
        wxTokByCodeModel.getWxTokByCode(url, map, new WxTokByCodeContact.Callback() {
            @Override
            public void onSuccess(String wxTokByCodeBean) {
                iView.setWxTokByCodeSuccess(wxTokByCodeBean);
            }

            @Override
            public void onError(String e) {
                iView.setWxTokByCodeError(e);
            }
        });
    }
}
