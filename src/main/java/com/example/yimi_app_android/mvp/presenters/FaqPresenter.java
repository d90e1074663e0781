/*
 * Passes a FAQ request with a token and an id to its own model and relays the model's reply string
 * to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.models.FaqModel;

public class FaqPresenter implements FaqIContact.IPresenter {
    private FaqIContact.IView iView;
    private FaqModel faqModel;

    public FaqPresenter(FaqIContact.IView iView) {
        faqModel = new FaqModel();
        this.iView = iView;
    }


    @Override
    public void setFaq(String token, String id) {
        // Success text goes to setFaqSuccess and error text to setFaqError, and neither is parsed
        // here.
        faqModel.getFaq(token, id, new FaqIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setFaqSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setFaqError(result);
            }
        });
    }
}
