/*
 * Sends the draw-money request via HttpUtils.getGenDrawMoney with URL, a code, token and parameter
 * map, and relays the success or error string unchanged to the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.GenDrawMoneyContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class GenDrawMoneyModel implements GenDrawMoneyContact.IModel{
    @Override
    public void getGenDrawMoney(String url, String code,String token, Map<String, String> map,GenDrawMoneyContact.Callback callback) {
        HttpUtils.getInstance().getGenDrawMoney(url, code,token, map, new GenDrawMoneyContact.Callback() {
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
