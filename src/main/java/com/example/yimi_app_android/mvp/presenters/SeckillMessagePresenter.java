/*
 * Loads a page of seckill messages through SeckillMessageModel and relays the model's success or
 * error text to the view. Arguments arrive as page size, then page number, and are forwarded in
 * that same order.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.mvp.models.SeckillMessageModel;

public class SeckillMessagePresenter implements SeckillMessageContact.IPresenter {

    private SeckillMessageContact.IView iView;
    private SeckillMessageModel seckillMessageModel = new SeckillMessageModel();

    public SeckillMessagePresenter(SeckillMessageContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSeckillMessage(String pageSize, String pageNo) {
        // A new anonymous callback is created per call and reads this presenter's iView field when
        // it fires.
        seckillMessageModel.getSeckillMessage(pageSize, pageNo, new SeckillMessageContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSeckillMessageSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSeckillMessageError(error);
            }
        });
    }
}
