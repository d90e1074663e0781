/*
 * Sends a PreFore request through PostOrdersModel with an api name, a description, a product id
 * and a parameter map, and returns the reply to the view as a success or an error.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.mvp.models.PostOrdersModel;

import java.util.Map;

public class PostOrdersPresenter implements PostOrdersContact.IPresenter {

    private PostOrdersContact.IView iView;
    /**
     * Created with the presenter and used only by setPreFore.
     */
    private PostOrdersModel postOrdersModel;

    public PostOrdersPresenter(PostOrdersContact.IView iView) {
        this.postOrdersModel = new PostOrdersModel();
        this.iView = iView;
    }

    @Override
    public void setPreFore(String apiName, String description, String productId, Map<String, String> param) {
        // description and productId are forwarded as given; an empty description is not rejected
        // here.
        postOrdersModel.getPreFore(apiName, description, productId, param, new PostOrdersContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPreForesSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPreForesError(error);
            }
        });
    }

}
