/*
 * Sends a FAQ keyword request, built from a token, an id and a field map, to a model owned by this
 * presenter and passes the reply text back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.FaqKeywordIContact;
import com.example.yimi_app_android.mvp.models.FaqKeywordModel;

import java.util.Map;

public class FaqKeywordPresenter implements FaqKeywordIContact.IPresenter {
    private FaqKeywordIContact.IView iView;
    private FaqKeywordModel faqKeywordModel;

    public FaqKeywordPresenter(FaqKeywordIContact.IView iView) {
        faqKeywordModel = new FaqKeywordModel();
        this.iView = iView;
    }

    @Override
    public void setFaqKeyword(String token, String id, Map<String, String> map) {
        // The map is forwarded as given; success and error strings reach setFaqKeywordSuccess and
        // setFaqKeywordError unchanged.
        faqKeywordModel.getFaqKeyword(token, id, map, new FaqKeywordIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setFaqKeywordSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setFaqKeywordError(result);
            }
        });
    }
}
