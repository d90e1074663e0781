/*
 * Presenter for cart purchase product info. setCartBuyProductInfo sends the token and info string
 * to its own model. The model answers through a callback that calls the view's success or error
 * method, and only the view from the constructor receives results.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CartBuyProductInfoContact;
import com.example.yimi_app_android.mvp.models.CartBuyProductInfoModel;

public class CartBuyProductInfoPresenter implements CartBuyProductInfoContact.IPresenter {

    private CartBuyProductInfoContact.IView iView;
    private CartBuyProductInfoModel cartBuyProductInfoModel = new CartBuyProductInfoModel();

    public CartBuyProductInfoPresenter(CartBuyProductInfoContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setCartBuyProductInfo(String token, String info) {
        // The result string is not parsed or checked before it reaches the view.
        cartBuyProductInfoModel.getCartBuyProductInfo(token, info, new CartBuyProductInfoContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCartBuyProductInfoSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCartBuyProductInfoError(result);
            }
        });
    }
}
