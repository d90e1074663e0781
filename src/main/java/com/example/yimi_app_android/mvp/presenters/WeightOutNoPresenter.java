/*
 * Forwards setWeightOutNo to WeightOutNoModel with url, isPost and map as given. It relays the
 * outcome through an anonymous callback whose onSuccess and onError each call the matching view
 * method with the same string.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.mvp.models.WeightOutNoModel;

import java.util.Map;

public class WeightOutNoPresenter implements WeightOutNoContact.IPresenter {
    private WeightOutNoContact.IView iView;
    private WeightOutNoModel weightOutNoModel;

    public WeightOutNoPresenter(WeightOutNoContact.IView iView) {
        // Each presenter creates its own model, so no request state is shared between presenters.
        this.weightOutNoModel = new WeightOutNoModel();
        this.iView = iView;
    }

    @Override
    public void setWeightOutNo(String url, String isPost, Map<String, String> map) {
        weightOutNoModel.getWeightOutNo(url, isPost, map, new WeightOutNoContact.Callback() {
            @Override
            public void onSuccess(String weightOutNoBean) {
                iView.setWeightOutNoSuccess(weightOutNoBean);
            }

            @Override
            public void onError(String e) {
                iView.setWeightOutNoError(e);
            }
        });
    }
}
