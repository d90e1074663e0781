/*
 * Presenter for the buy-add-package request. setBuyAddPackAge forwards the token, a data string
 * and a string map to the model and relays the reply to the view. It keeps only the view from its
 * constructor and its own model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.BuyAddPackAgeContact;
import com.example.yimi_app_android.mvp.models.BuyAddPackAgeModel;

import java.util.Map;

public class BuyAddPackAgePresenter implements BuyAddPackAgeContact.IPresenter {
    private BuyAddPackAgeContact.IView iView;
    private BuyAddPackAgeModel buyAddPackAgeModel = new BuyAddPackAgeModel();

    public BuyAddPackAgePresenter(BuyAddPackAgeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setBuyAddPackAge(String token, String data, Map<String, String> stringStringMap) {
        // Success and error each go to their own view method, carrying the model's string as it
        // is.
        buyAddPackAgeModel.getBuyAddPackAge(token, data, stringStringMap, new BuyAddPackAgeContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setBuyAddPackAgeSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setBuyAddPackAgeError(result);
            }
        });
    }
}
