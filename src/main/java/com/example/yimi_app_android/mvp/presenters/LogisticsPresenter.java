/*
 * Queries its own LogisticsModel with a key and a token and hands the string outcome to the view's
 * success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.LogisticsContact;
import com.example.yimi_app_android.mvp.models.LogisticsModel;

public class LogisticsPresenter implements LogisticsContact.IPresenter {
    private LogisticsModel logisticsModel=new LogisticsModel();
    private LogisticsContact.IView iView;

    public LogisticsPresenter(LogisticsContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setLogistics(String key, String token) {
        // key comes before token in both setLogistics and getLogistics, so callers must pass them
        // in that order.
        logisticsModel.getLogistics(key, token, new LogisticsContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setLogisticsSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setLogisticsError(msg);
            }
        });
    }
}
