/*
 * Forwards a setStoreCartRms call from the view to StoreCartRmsModel with only the url and token.
 * The callback it registers sends the model's success text or error message straight back to the
 * view's matching Success or Error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.mvp.models.StoreCartRmsModel;

public class StoreCartRmsPresenter implements StoreCartRmsContact.IPresenter {
    private StoreCartRmsModel storeCartRmsModel;
    private StoreCartRmsContact.IView iView;

    public StoreCartRmsPresenter(StoreCartRmsContact.IView iView) {
        this.storeCartRmsModel = new StoreCartRmsModel();
        this.iView = iView;
    }

    /**
     * The presenter holds no request state, so calling this again simply starts another model call
     * with its own callback.
     */
    @Override
    public void setStoreCartRms(String url, String token) {
        storeCartRmsModel.getStoreCartRms(url, token, new StoreCartRmsContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setStoreCartRmsSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setStoreCartRmsError(error);
            }
        });
    }
}
