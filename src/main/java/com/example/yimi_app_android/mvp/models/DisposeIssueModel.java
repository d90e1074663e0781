/*
 * Model for handling an issue: sends URL, token and parameter map via HttpUtils.getDisposeIssue
 * and forwards the returned success or error string to the caller's callback without parsing it.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.DisposeIssueIContact;
import com.example.yimi_app_android.units.HttpUtils;

import java.util.Map;

public class DisposeIssueModel implements DisposeIssueIContact.IModel {
    @Override
    public void getDisposeIssue(String url, String token, Map<String, String> map,DisposeIssueIContact.Callback callback) {
        // A fresh wrapper is built on every call and captures this call's callback, so results of
        // separate requests do not mix.
        HttpUtils.getInstance().getDisposeIssue(url, token, map, new DisposeIssueIContact.Callback() {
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
