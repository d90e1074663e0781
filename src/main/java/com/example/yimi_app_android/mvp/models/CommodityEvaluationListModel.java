/*
 * Loads commodity evaluations: the url, token and map, which can carry values such as paging or
 * filter fields, go to HttpUtils, and the reply is returned as text.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class CommodityEvaluationListModel implements CommodityEvaluationListContact.IModel {
    @Override
    public void getCommodityEvaluationList(String url, String token, Map<String, String> map, CommodityEvaluationListContact.Callback callback) {
        // This class does not copy or check the map; the caller's instance is passed on. The
        // callback receives each reply string untouched.
        HttpUtils.getInstance().getCommodityEvaluationList(url, token, map, new CommodityEvaluationListContact.Callback() {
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
