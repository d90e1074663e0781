/*
 * Sends a token and a code to its own HdHuaDongModel and relays the string result to the view
 * through its HdHuaDong success and error methods.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.models.HdHuaDongModel;

public class HdHuaDongPresenter implements HdHuaDongIContact.IPresenter{
    private HdHuaDongModel hdHuaDongModel=new HdHuaDongModel();
    private HdHuaDongIContact.IView iView;

    public HdHuaDongPresenter(HdHuaDongIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setHdHuaDong(String token, String code) {
        // The reply arrives through a GetShoppingItemsContact.Callback, the callback type
        // getHdHuaDong takes, while the results go to the HdHuaDongIContact view.
        hdHuaDongModel.getHdHuaDong(token, code, new GetShoppingItemsContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setHdHuaDongSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setHdHuaDongError(msg);
            }
        });

    }
}
