/*
 * Requests data for a token and id from a ListByCartIdsModel created with the presenter and sends
 * the model's string reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ListByCartIdsContact;
import com.example.yimi_app_android.mvp.models.ListByCartIdsModel;

public class ListByCartIdsPresenter implements ListByCartIdsContact.IPresenter {
    private ListByCartIdsModel listByCartIdsModel=new ListByCartIdsModel();
    private ListByCartIdsContact.IView iView;

    public ListByCartIdsPresenter(ListByCartIdsContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setListByCartIds(String token, String id) {
        // Every message, success or error, is passed through untouched, and the view decides how
        // to show or parse it.
        listByCartIdsModel.getListByCartIds(token, id, new ListByCartIdsContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setListByCartIdsSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                iView.setListByCartIdsError(msg);
            }
        });
    }
}
