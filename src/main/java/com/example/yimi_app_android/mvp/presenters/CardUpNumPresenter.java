/*
 * Presenter for the card-up-num request. setCardUpNum passes the token and types to its model and
 * relays the answer to the view set at construction.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.mvp.models.CardUpNumModel;

public class CardUpNumPresenter implements CardUpNumContact.IPresenter {

    private CardUpNumContact.IView iView;
    private CardUpNumModel cardUpNumModel = new CardUpNumModel();

    public CardUpNumPresenter(CardUpNumContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setCardUpNum(String token, String types) {
        // The callback only forwards: success and error strings reach the matching view method
        // unchanged.
        cardUpNumModel.getCardUpNum(token, types, new CardUpNumContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCardUpNumSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCardUpNumError(result);
            }
        });
    }
}
