/*
 * Relays a request for the child-category list, keyed by token and client id, from the view to
 * SearchChildrenCategoryListModel and routes the model's answer back. The presenter holds only the
 * view it was built with and its own model. The callback passes the text through unchanged in both
 * directions.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.models.SearchChildrenCategoryListModel;

public class SearchChildrenCategoryListPresenter implements SearchChildrenCategoryListIContact.IPresenter {

    private SearchChildrenCategoryListIContact.IView iView;
    /**
     * Each presenter creates its own model, so two presenters share no model state.
     */
    private SearchChildrenCategoryListModel searchChildrenCategoryListModel = new SearchChildrenCategoryListModel();

    public SearchChildrenCategoryListPresenter(SearchChildrenCategoryListIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSearchChildrenCategoryList(String token, String clientId) {
        searchChildrenCategoryListModel.getSearchChildrenCategoryList(token, clientId, new SearchChildrenCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSearchChildrenCategoryListSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSearchChildrenCategoryListError(error);
            }
        });
    }
}
