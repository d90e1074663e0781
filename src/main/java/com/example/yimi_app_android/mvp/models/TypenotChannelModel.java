/*
 * getTypenotCha passes url, token and a string map to HttpUtils.getnochannel and relays the reply
 * to a TypenotChannelContact callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.TypenotChannelContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class TypenotChannelModel implements TypenotChannelContact.IModel {
    @Override
    public void getTypenotCha(String url, String token, Map<String, String> map, TypenotChannelContact.Callback callback) {
        // The relay is an IContact.Callback, the type getnochannel accepts, and it bridges its
        // strings to the caller's TypenotChannelContact.Callback.
        HttpUtils.getInstance().getnochannel(url, token, map, new IContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }
}
