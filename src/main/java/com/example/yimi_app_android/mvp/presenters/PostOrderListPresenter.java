/*
 * Retrieves a PostOrderList through PostOrderListModel using a caller-supplied api name, session
 * and parameter map, and relays the model's reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PostOrderListContact;
import com.example.yimi_app_android.mvp.models.PostOrderListModel;

import java.util.Map;

public class PostOrderListPresenter implements PostOrderListContact.IPresenter {

    private PostOrderListContact.IView iView;
    /**
     * A model instance built in the constructor and never replaced afterwards.
     */
    private PostOrderListModel postOrderListModel;

    public PostOrderListPresenter(PostOrderListContact.IView iView) {
        this.postOrderListModel = new PostOrderListModel();
        this.iView = iView;
    }

    @Override
    public void setPostOrderList(String apiName, String session, Map<String, String> param) {
        // The presenter adds nothing to the request: no default parameters, no session check and
        // no retry on error.
        postOrderListModel.getPostOrderList(apiName, session, param, new PostOrderListContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPostOrderListSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPostOrderListError(error);
            }
        });
    }

}
