/*
 * Sends an issue disposal request, given as a token, an id and a field map, to its own model and
 * relays the model's answer string to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DisposeIssueIContact;
import com.example.yimi_app_android.mvp.models.DisposeIssueModel;

import java.util.Map;

public class DisposeIssuePresenter implements DisposeIssueIContact.IPresenter {
    private DisposeIssueIContact.IView iView;
    private DisposeIssueModel disposeIssueModel;

    public DisposeIssuePresenter(DisposeIssueIContact.IView iView) {
        this.disposeIssueModel = new DisposeIssueModel();
        this.iView = iView;
    }

    @Override
    public void setDisposeIssue(String token, String id, Map<String, String> map) {
        // The arguments go through unchanged, so the map must already hold every field the request
        // needs; the callback forwards success and error text to the matching view methods.
        disposeIssueModel.getDisposeIssue(token, id, map, new DisposeIssueIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDisposeIssueSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDisposeIssueError(result);
            }
        });
    }
}
