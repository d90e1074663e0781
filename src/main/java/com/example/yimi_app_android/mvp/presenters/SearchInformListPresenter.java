/*
 * Passes a token and client id to SearchInformListModel and sends the model's success or error
 * text to the stored view, unchanged.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.mvp.models.SearchInformListModel;

public class SearchInformListPresenter implements SearchInformListIContact.IPresenter {

    private SearchInformListIContact.IView iView;
    private SearchInformListModel searchInformListModel = new SearchInformListModel();

    public SearchInformListPresenter(SearchInformListIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSearchInformList(String token, String clientId) {
        // The model method is getSearchInformListList. Each callback branch calls one view method
        // with exactly the text the model gave it.
        searchInformListModel.getSearchInformListList(token, clientId, new SearchInformListIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSearchInformListSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSearchInformListError(error);
            }
        });
    }
}
