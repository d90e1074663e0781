/*
 * Category list presenter. setCategoryList passes the token and types string to its model. It
 * relays the model's reply to the view it was created with.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.CategoryListContact;
import com.example.yimi_app_android.mvp.models.CategoryListModel;

/**
 * 具体分类列表
 */

public class CategoryListPresenter implements CategoryListContact.IPresenter {

    private CategoryListContact.IView iView;
    private CategoryListModel categoryListModel = new CategoryListModel();

    public CategoryListPresenter(CategoryListContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setCategoryList(String token, String types) {
        // Each call builds a fresh callback, and success and error map one to one onto view
        // methods.
        categoryListModel.getCategoryList(token, types, new CategoryListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setCategoryListSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setCategoryListError(result);
            }
        });
    }
}
