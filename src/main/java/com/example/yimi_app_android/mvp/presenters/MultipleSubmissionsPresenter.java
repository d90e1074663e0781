/*
 * Passes a token, an id and a prebuilt OkHttp RequestBody to its own MultipleSubmissionsModel and
 * sends the model's string reply on to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.models.MultipleSubmissionsModel;

import okhttp3.RequestBody;

public class MultipleSubmissionsPresenter implements MultipleSubmissionsIContact.IPresenter {
    private MultipleSubmissionsModel multipleSubmissionsModel=new MultipleSubmissionsModel();
    private MultipleSubmissionsIContact.IView iView;

    public MultipleSubmissionsPresenter(MultipleSubmissionsIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setMultipleSubmissions(String token, String id, RequestBody requestBody) {
        // The caller builds the RequestBody, including its media type and content, and this
        // presenter forwards it without reading it. The view receives the model's message through
        // setMultipleSubmissionsSuccess or setMultipleSubmissionsError.
        multipleSubmissionsModel.getMultipleSubmissions(token, id, requestBody, new MultipleSubmissionsIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setMultipleSubmissionsSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setMultipleSubmissionsError(msg);
            }
        });
    }
}
