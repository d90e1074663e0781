/*
 * Forwards an evaluation amount request, made of a token and an id, to its own model and relays
 * the model's reply string back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.EvaluateAmountContact;
import com.example.yimi_app_android.mvp.models.EvaluateAmountModel;

public class EvaluateAmountPresenter implements EvaluateAmountContact.IPresenter {
    private EvaluateAmountContact.IView iView;
    private EvaluateAmountModel evaluateAmountModel;

    public EvaluateAmountPresenter(EvaluateAmountContact.IView iView) {
        this.evaluateAmountModel = new EvaluateAmountModel();
        this.iView = iView;
    }

    @Override
    public void setEvaluateAmount(String token, String id) {
        // onSuccess calls setEvaluateAmountSuccess and onError calls setEvaluateAmounError, the
        // error method's name as the view declares it; both get the result untouched.
        evaluateAmountModel.getEvaluateAmount(token, id, new EvaluateAmountContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setEvaluateAmountSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setEvaluateAmounError(result);
            }
        });
    }
}
