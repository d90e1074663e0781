/*
 * Banner list presenter. setBannerList passes the type and data to the model and routes the
 * callback to the view's list success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.models.BannerListModel;

public class BannerListPresenter implements BannerListContact.IPresenter {

    private BannerListContact.IView iView;
    private BannerListModel bannerListModel = new BannerListModel();

    public BannerListPresenter(BannerListContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setBannerList(String type, String data) {
        // A new callback is created for each call, so overlapping requests each report separately
        // to the same view.
        bannerListModel.getBannerList(type, data, new BannerListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setBannerListSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setBannerListError(result);
            }
        });
    }
}
