/*
 * Posts client message data: the url, token and map of string fields go to HttpUtils, and the
 * reply comes back as text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class ClientMessageModel implements ClientMessageContact.IModel {
    @Override
    public void getClientMessage(String url, String token, Map<String, String> map, ClientMessageContact.Callback callback) {
        // The model adds nothing to the map and reads nothing from the reply. Both outcomes are
        // forwarded unchanged to the supplied callback.
        HttpUtils.getInstance().getClientMessage(url, token, map, new ClientMessageContact.Callback() {
            @Override
            public void onSuccess(String success) {
                callback.onSuccess(success);
            }
            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}
