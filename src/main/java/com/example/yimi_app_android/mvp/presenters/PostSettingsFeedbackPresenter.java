/*
 * Posts settings feedback through PostSettingsFeedbackModel, forwarding the caller's api name,
 * session and parameter map, and hands the model's reply to the view as a success or an error
 * string.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PostSettingsFeedbackIContact;
import com.example.yimi_app_android.mvp.models.PostSettingsFeedbackModel;

import java.util.Map;

public class PostSettingsFeedbackPresenter implements PostSettingsFeedbackIContact.IPresenter {

    private PostSettingsFeedbackIContact.IView iView;
    /**
     * Built in the constructor, so the presenter needs only a view to be ready for use.
     */
    private PostSettingsFeedbackModel postSettingsFeedbackModel;

    public PostSettingsFeedbackPresenter(PostSettingsFeedbackIContact.IView iView) {
        this.postSettingsFeedbackModel = new PostSettingsFeedbackModel();
        this.iView = iView;
    }

    @Override
    public void setPostSettingsFeedback(String apiName, String session, Map<String, String> param) {
        // Whatever string the model reports, including an empty one, is passed on to the view
        // without being read.
        postSettingsFeedbackModel.getPostSettingsFeedback(apiName, session, param, new PostSettingsFeedbackIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPostSettingsFeedbackSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPostSettingsFeedbackError(error);
            }
        });
    }

}
