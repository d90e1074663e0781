/*
 * Presenter for the channel-dan request. setChannelDan forwards the token, a data string and a
 * string map to its model and passes the reply to the view. The view is fixed at construction, and
 * the model is created with the presenter.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ChannelDanIContact;
import com.example.yimi_app_android.mvp.models.ChannelDanModel;

import java.util.Map;

public class ChannelDanPresenter implements ChannelDanIContact.IPresenter {
    private ChannelDanIContact.IView iView;
    private ChannelDanModel channelDanModel = new ChannelDanModel();

    public ChannelDanPresenter(ChannelDanIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setChannelDan(String token, String data, Map<String, String> stringStringMap) {
        // Both callback methods forward the string unchanged.
        channelDanModel.getChannelDan(token, data, stringStringMap, new ChannelDanIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setChannelDanSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setChannelDanError(result);
            }
        });
    }
}
