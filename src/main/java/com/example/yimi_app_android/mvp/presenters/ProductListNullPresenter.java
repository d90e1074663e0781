/*
 * Forwards setProductListNull requests, with method, uid and parameter map, to a
 * ProductListNullModel created per presenter, and sends the model's response or error string
 * straight back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ProductListNullIContact;
import com.example.yimi_app_android.mvp.models.ProductListNullModel;

import java.util.Map;

public class ProductListNullPresenter implements ProductListNullIContact.IPresenter {
    private ProductListNullIContact.IView   iView;
    /**
     * Created at field initialisation, so every presenter instance has its own model and no model
     * is shared between presenter instances.
     */
    private ProductListNullModel         productListNullModel = new ProductListNullModel();

    public ProductListNullPresenter(ProductListNullIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setProductListNull(String method, String uid, Map<String, String> params) {
        // The view's methods receive the strings exactly as the model supplies them.
        productListNullModel.getProductListNull(method, uid, params, new ProductListNullIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setProductListNullSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setProductListNullError(error);
            }
        });
    }
}
