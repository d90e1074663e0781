/*
 * Requests a page of interact messages: the page number and page size go to
 * SearchInteractMessageModel in that order. The model's reply text reaches the view through
 * setSearchInteractMessageSuccess or setSearchInteractMessageError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.mvp.models.SearchInteractMessageModel;

public class SearchInteractMessagePresnter implements SearchInteractMessageIContact.IPresenter {

    private SearchInteractMessageIContact.IView iView;
    private SearchInteractMessageModel searchInteractMessageModel = new SearchInteractMessageModel();

    public SearchInteractMessagePresnter(SearchInteractMessageIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSearchInteractMessage(String pageNo, String pageSize) {
        searchInteractMessageModel.getSearchInteractMessage(pageNo, pageSize, new SearchInteractMessageIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSearchInteractMessageSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSearchInteractMessageError(error);
            }
        });
    }
}
