/*
 * Sends a request from its view to TypenotChannelModel. setTypenotCha passes the url, token and a
 * string map to getTypenotCha, and the callback delivers the model's success text to
 * setTypenotChaSuccess or its error string to setTypenotChaError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.TypenotChannelContact;
import com.example.yimi_app_android.mvp.models.TypenotChannelModel;

import java.util.Map;

public class TypenotChannelPresenter implements TypenotChannelContact.IPresenter {
    private TypenotChannelModel typenotChannelModel;
    private TypenotChannelContact.IView iView;

    public TypenotChannelPresenter(TypenotChannelContact.IView iView) {
        this.typenotChannelModel = new TypenotChannelModel();
        this.iView = iView;
    }

    /**
     * The data map reaches the model as supplied. Because the presenter keeps no request state,
     * repeated calls each report separately to the view.
     */
    @Override
    public void setTypenotCha(String url, String token, Map<String, String> data) {
        typenotChannelModel.getTypenotCha(url, token, data, new TypenotChannelContact.Callback() {
            @Override
            public void onSuccess(String text) {
                iView.setTypenotChaSuccess(text);
            }

            @Override
            public void onError(String error) {
                iView.setTypenotChaError(error);
            }
        });
    }
}
