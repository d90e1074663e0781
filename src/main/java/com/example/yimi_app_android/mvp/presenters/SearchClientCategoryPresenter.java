/*
 * Forwards a client-category lookup for a token and client id to SearchClientCategoryModel.
 * Whichever result the model reports goes to the view given at construction, with strings
 * untouched in both directions.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.models.SearchClientCategoryModel;

public class SearchClientCategoryPresenter implements SearchClientCategoryIContact.IPresenter {

    private SearchClientCategoryIContact.IView iView;
    private SearchClientCategoryModel searchClientCategoryModel = new SearchClientCategoryModel();

    public SearchClientCategoryPresenter(SearchClientCategoryIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSearchClientCategory(String token, String clientId) {
        // Each call builds a fresh anonymous callback, so calling twice leads to two separate
        // reports to the same view.
        searchClientCategoryModel.getSearchClientCategory(token, clientId, new SearchClientCategoryIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSearchClientCategorySuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSearchClientCategoryError(error);
            }
        });
    }
}
