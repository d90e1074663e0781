/*
 * Requests the store coupon list through StoreCouponListModel on behalf of a view. The url and
 * token pass through unchanged, and the callback turns the model's onSuccess and onError into
 * setStoreCouponListSuccess and setStoreCouponListError calls on the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCouponListIContact;
import com.example.yimi_app_android.mvp.models.StoreCouponListModel;

public class StoreCouponListPresenter implements StoreCouponListIContact.IPresenter {
    private StoreCouponListModel storeCouponListModel;
    private StoreCouponListIContact.IView iView;

    /**
     * Model and view are fixed here for the presenter's lifetime. The view has to stay non-null,
     * because callbacks dereference it directly.
     */
    public StoreCouponListPresenter(StoreCouponListIContact.IView iView) {
        this.storeCouponListModel = new StoreCouponListModel();
        this.iView = iView;
    }

    @Override
    public void setStoreCouponList(String url, String token) {
        storeCouponListModel.getStoreCouponList(url, token, new StoreCouponListIContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreCouponListSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCouponListError(error);
            }
        });
    }
}
