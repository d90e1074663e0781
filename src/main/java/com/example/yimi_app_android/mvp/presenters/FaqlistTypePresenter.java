/*
 * Forwards a FAQ list type request, made of a token and an id, to a model created for each
 * presenter and hands the model's answer string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.mvp.models.FaqlistTypeModel;

public class FaqlistTypePresenter implements FaqlistTypeIContact.IPresenter {
    private FaqlistTypeIContact.IView iView;
    private FaqlistTypeModel faqlistTypeModel;

    public FaqlistTypePresenter(FaqlistTypeIContact.IView iView) {
        this.faqlistTypeModel = new FaqlistTypeModel();
        this.iView = iView;
    }

    @Override
    public void setFaqlistType(String token, String id) {
        // The callback relays onSuccess to setFaqlistTypeSuccess and onError to
        // setFaqlistTypeError, with the text as received.
        faqlistTypeModel.getFaqlistType(token, id, new FaqlistTypeIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setFaqlistTypeSuccess(result);
            }

            @Override
            public void onError(String result) {

                iView.setFaqlistTypeError(result);
            }
        });
    }
}
