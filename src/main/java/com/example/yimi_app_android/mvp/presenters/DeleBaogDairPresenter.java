/*
 * Forwards a DeleBaogDair request, made of a token and an id, to a model owned by this presenter
 * and relays the model's answer text to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.models.DeleBaogDairModel;

public class DeleBaogDairPresenter implements DeleBaogDairIContact.IPresenter {
    private DeleBaogDairIContact.IView iView;
    private DeleBaogDairModel deleBaogDairModel;

    public DeleBaogDairPresenter(DeleBaogDairIContact.IView iView) {
        this.deleBaogDairModel = new DeleBaogDairModel();
        this.iView = iView;
    }

    @Override
    public void setDeleBaogDair(String token, String id) {
        // onSuccess calls setDeleBaogDairSuccess and onError calls setDeleBaogDairError, each with
        // the untouched result string.
        deleBaogDairModel.getDeleBaogDair(token, id, new DeleBaogDairIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDeleBaogDairSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDeleBaogDairError(result);
            }
        });
    }
}
