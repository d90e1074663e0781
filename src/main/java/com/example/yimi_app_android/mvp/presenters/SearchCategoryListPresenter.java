/*
 * Relays setSearchCategoryList requests to a SearchCategoryListModel owned by this presenter, and
 * reports the model's string result to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.models.SearchCategoryListModel;

public class SearchCategoryListPresenter implements SearchCategoryListIContact.IPresenter {
    private SearchCategoryListIContact.IView  iView;
    private SearchCategoryListModel     searchCategoryListModel = new SearchCategoryListModel();

    public SearchCategoryListPresenter(SearchCategoryListIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSearchCategoryList(String method, String uid) {
        // Only method and uid are sent, with no parameter map. The view's methods receive the raw
        // strings, and a null view field would throw only when the callback runs.
        searchCategoryListModel.getSearchCategoryList(method, uid, new SearchCategoryListIContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setSearchCategoryListSuccess(response);
            }

            @Override
            public void onError(String error) {
                iView.setSearchCategoryListError(error);
            }
        });
    }
}
