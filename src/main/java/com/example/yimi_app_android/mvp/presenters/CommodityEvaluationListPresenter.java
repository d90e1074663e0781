/*
 * Relays a request for a commodity evaluation list from the view to a model and routes the model's
 * answer back to the view. The presenter owns one model, built in its constructor, and one view
 * reference.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.models.CommodityEvaluationListModel;

import java.util.Map;

public class CommodityEvaluationListPresenter implements CommodityEvaluationListContact.IPresenter {
    private CommodityEvaluationListContact.IView iView;
    private CommodityEvaluationListModel commodityEvaluationListModel;

    public CommodityEvaluationListPresenter(CommodityEvaluationListContact.IView iView) {
        commodityEvaluationListModel = new CommodityEvaluationListModel();
        this.iView = iView;
    }

    @Override
    public void setCommodityEvaluationList(String token, String id, Map<String, String> map) {
        // The token, id and map go to the model as given, and the call waits on a callback;
        // onSuccess and onError each pass their result string, untouched, to the matching view
        // method.
        commodityEvaluationListModel.getCommodityEvaluationList(token, id, map, new CommodityEvaluationListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCommodityEvaluationListSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCommodityEvaluationListError(result);
            }
        });
    }
}
