/*
 * Fetches a page of seckill data: page size and page number go to SeckillModel unchanged, and each
 * callback branch calls the matching view method with the model's text.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.mvp.models.SeckillModel;

public class SeckillPresenter implements SeckillIContact.IPresenter {

    private SeckillIContact.IView iView;
    private SeckillModel seckillModel = new SeckillModel();

    public SeckillPresenter(SeckillIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSeckill(String pageSize, String pageNo) {
        seckillModel.getSeckill(pageSize, pageNo, new SeckillIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSeckillSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSeckillError(error);
            }
        });
    }
}
