/*
 * Sends a post-order-list request to the HttpUtils singleton and relays its string result to the
 * caller. The URL, token and parameter map are forwarded, and no state is kept between calls.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.PostOrderListContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class PostOrderListModel implements PostOrderListContact.IModel {
    @Override
    public void getPostOrderList(String url, String token, Map<String, String> map, PostOrderListContact.Callback callback) {
        // Each outcome is handed on exactly as HttpUtils reports it.
        HttpUtils.getInstance().getPostOrderList(url, token, map, new PostOrderListContact.Callback() {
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
