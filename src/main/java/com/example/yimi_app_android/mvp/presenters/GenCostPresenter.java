/*
 * Sends a token, id and string map through its own GenCostModel and routes the string outcome back
 * to the view given to the constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GenCostContact;
import com.example.yimi_app_android.mvp.models.GenCostModel;

import java.util.Map;

public class GenCostPresenter implements GenCostContact.IPresenter {
    private GenCostModel genCostModel=new GenCostModel();
    private GenCostContact.IView iView;

    public GenCostPresenter(GenCostContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setGenCost(String token, String id, Map<String, String> map) {
        // Success and error both carry a message string that is not parsed here, so the view reads
        // it.
        genCostModel.getGenCost(token, id, map, new GenCostContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setGenCostSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setGenCostError(msg);
            }
        });
    }
}
