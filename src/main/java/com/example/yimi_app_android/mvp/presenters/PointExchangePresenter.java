/*
 * Performs a point exchange request through PointExchangeModel, taking an api name, session and
 * parameter map, and reports the reply string to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PointExchangeContact;
import com.example.yimi_app_android.mvp.models.PointExchangeModel;

import java.util.Map;

public class PointExchangePresenter implements PointExchangeContact.IPresenter {

    private PointExchangeContact.IView iView;
    /**
     * Created once per presenter instance and reused for each setPointExchange call.
     */
    private PointExchangeModel pointExchangeModel;

    public PointExchangePresenter(PointExchangeContact.IView iView) {
        this.pointExchangeModel = new PointExchangeModel();
        this.iView = iView;
    }

    @Override
    public void setPointExchange(String apiName, String session, Map<String, String> param) {
        // Repeated calls are not guarded, so each call starts its own model request and may lead
        // to its own view callback.
        pointExchangeModel.getPointExchange(apiName, session, param, new PointExchangeContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPointExchangeSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPointExchangeError(error);
            }
        });
    }

}
