/*
 * Implements the WeightOutNoContact model by sending url, id and map through
 * HttpUtils.getwenochannel. A relay callback passes each success or error string straight on to
 * the caller's callback.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class WeightOutNoModel implements WeightOutNoContact.IModel {

    @Override
    public void getWeightOutNo(String url,String id, Map<String, String> map, final WeightOutNoContact.Callback callback) {
        HttpUtils.getInstance().getwenochannel(url,id, map, new WeightOutNoContact.Callback() {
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
