/*
 * Connects the add-category view to its model. setAddClientCategory sends the token and category
 * name to the model and relays the model's success or error string to the view unchanged. Both the
 * view and the model are fixed when the presenter is built.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.AddListContact;
import com.example.yimi_app_android.mvp.models.AddClientCategoryModel;

/**
 * 添加-分类
 */

public class AddClientCategoryPresenter implements AddClientCategoryIContact.IPresenter {

    private AddClientCategoryIContact.IView iView;
    private AddClientCategoryModel addClientCategoryModel = new AddClientCategoryModel();

    public AddClientCategoryPresenter(AddClientCategoryIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setAddClientCategory(String token, String name) {
        // The callback type comes from AddListContact, so the model method takes that shared
        // callback interface rather than one from AddClientCategoryIContact.
        addClientCategoryModel.getAddClientCategory(token, name, new AddListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAddClientCategorySuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAddClientCategoryError(result);
            }
        });
    }
}
