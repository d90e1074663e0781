/*
 * Requests a page of all products through SelectAllProductModel with a page number and token, then
 * relays the result to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.SelectAllProductContact;
import com.example.yimi_app_android.mvp.models.SelectAllProductModel;

public class SelectAllProductPresenter implements SelectAllProductContact.IPresenter {

    private SelectAllProductContact.IView iView;
    private SelectAllProductModel selectAllProductModel = new SelectAllProductModel();

    public SelectAllProductPresenter(SelectAllProductContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectAllProduct(String pageNo, String token) {
        // The model takes a GengAddressContact.Callback, which is why that contact is imported.
        // Its two methods still feed this presenter's SelectAllProduct view methods.
        selectAllProductModel.getSelectAllProduct(pageNo, token, new GengAddressContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectAllProductSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectAllProductError(error);
            }
        });
    }
}
