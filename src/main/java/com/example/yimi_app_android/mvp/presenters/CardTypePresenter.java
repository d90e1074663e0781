/*
 * Card type presenter. setCardType sends the token and types string to its model and hands the
 * model's result to the view through a callback.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.mvp.models.CardTypeModel;

/**
 * 卡类型
 */

public class CardTypePresenter implements CardTypeContact.IPresenter {

    private CardTypeContact.IView iView;
    private CardTypeModel cardTypeModel = new CardTypeModel();

    public CardTypePresenter(CardTypeContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setCardType(String token, String types) {
        // Success and error go to separate view methods, with the string unchanged.
        cardTypeModel.getCardType(token, types, new CardTypeContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCardTypeSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCardTypeError(result);
            }
        });
    }
}
