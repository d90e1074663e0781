/*
 * Client message presenter. setClientMessage hands the token, a data string and a string map named
 * type to the model, then relays the model's result to the view. Its fields are package-private,
 * so code in the same package can reach the view and model directly.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.models.ClientMessageModel;

import java.util.Map;

public class ClientMessagePresenter implements ClientMessageContact.IPresenter {

    ClientMessageContact.IView iView;
    ClientMessageModel clientMessageModel = new ClientMessageModel();


    public ClientMessagePresenter(ClientMessageContact.IView iView){
        this.iView = iView;
    }

    @Override
    public void setClientMessage(String token, String data,  Map<String, String> type) {
        // Strings reach the view unchanged on success and on error.
        clientMessageModel.getClientMessage(token, data,type,new ClientMessageContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setClientMessageSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setClientMessageError(result);
            }
        });
    }



}
