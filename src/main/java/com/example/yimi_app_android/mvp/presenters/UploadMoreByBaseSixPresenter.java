/*
 * Bridges a view and UploadMoreByBaseSixIModel. setUploadMoreByBaseSix forwards url, media and map
 * unchanged, and the anonymous callback forwards the model's success or error string to the view's
 * matching method. Each presenter builds its own model in the constructor, so two presenters share
 * no model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.UploadMoreByBaseSixIContact;
import com.example.yimi_app_android.mvp.models.UploadMoreByBaseSixIModel;

import java.util.Map;

public class UploadMoreByBaseSixPresenter implements UploadMoreByBaseSixIContact.IPresenter {
    private UploadMoreByBaseSixIContact.IView iView;
    private UploadMoreByBaseSixIModel uploadMoreByBaseSixIModel;

    public UploadMoreByBaseSixPresenter(UploadMoreByBaseSixIContact.IView iView) {
        this.uploadMoreByBaseSixIModel = new UploadMoreByBaseSixIModel();
        this.iView = iView;
    }

    @Override
    public void setUploadMoreByBaseSix(String url, String media, Map<String, String> map) {
        uploadMoreByBaseSixIModel.getUploadMoreByBaseSix(url, media, map, new UploadMoreByBaseSixIContact.Callback() {
            @Override
            public void onSuccess(String uploadMoreByBaseSixBean) {
                // The string is passed on as received, and the view does any parsing.
                iView.setUploadMoreByBaseSixSuccess(uploadMoreByBaseSixBean);
            }

            @Override
            public void onError(String e) {
                iView.setUploadMoreByBaseSixError(e);
            }
        });
    }
}
