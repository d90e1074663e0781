/*
 * Banner lookup presenter. setBannerID passes a type and a data string to its model. It sends the
 * model's success or error string on to the view it was built with.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.mvp.models.BannerIDModel;

public class BannerIDPresenter implements BannerIDIContact.IPresenter {
    private BannerIDIContact.IView iView;
    private BannerIDModel bannerIDModel = new BannerIDModel();

    public BannerIDPresenter(BannerIDIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setBannerID(String type, String data) {
        // Nothing here parses or validates the result before the view gets it.
        bannerIDModel.getBannerID(type, data, new BannerIDIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setBannerIDSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setBannerIDError(result);
            }
        });
    }
}
