/*
 * Requests the products of one category by passing the category id and a count to
 * SearchProductListByCateIdModel. It then relays the result text or error text to the view
 * supplied at construction.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.models.SearchProductListByCateIdModel;

public class SearchProductListByCateIdPresenter implements SearchProductListByCateIdIContact.IPresenter {

    /**
     * This field is kept for the presenter's lifetime and no method here clears it, so callbacks
     * reach this same view for as long as the model may report.
     */
    private SearchProductListByCateIdIContact.IView iView;
    private SearchProductListByCateIdModel searchProductListByCateIdModel = new SearchProductListByCateIdModel();

    public SearchProductListByCateIdPresenter(SearchProductListByCateIdIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSearchProductListByCateId(String cateid, String count) {
        searchProductListByCateIdModel.getSearchProductListByCateId(cateid, count, new SearchProductListByCateIdIContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSearchProductListByCateIdSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSearchProductListByCateIdError(error);
            }
        });
    }
}
