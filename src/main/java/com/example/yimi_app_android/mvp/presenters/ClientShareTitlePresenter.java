/*
 * Share title presenter. setClientShareTitle sends the token, a data string and a map to its
 * model, and the reply comes back through a callback that calls the view. The view is set once in
 * the constructor.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientShareTitleIContact;
import com.example.yimi_app_android.mvp.models.ClientShareTitleModel;

import java.util.Map;

public class ClientShareTitlePresenter implements ClientShareTitleIContact.IPresenter {

    private ClientShareTitleIContact.IView iView;
    private ClientShareTitleModel clientShareTitleModel = new ClientShareTitleModel();


    public ClientShareTitlePresenter(ClientShareTitleIContact.IView iView){
        this.iView = iView;
    }

    @Override
    public void setClientShareTitle(String token, String data, Map<String, String> map) {
        // Success and error strings are passed to the view unchanged. The map goes to the model as
        // the caller's own reference.
        clientShareTitleModel.getClientShareTitle(token, data, map, new ClientShareTitleIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setClientShareTitleSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setClientShareTitleError(result);
            }
        });
    }
}
