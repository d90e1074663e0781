/*
 * Contracts for a request with a token, url and string map; outcomes reach the caller only as
 * strings, so any parsing of the result happens outside these contracts.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface DisposeIssueIContact {
    interface IModel {
        void getDisposeIssue(String token, String url, Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDisposeIssueSuccess(String result);
        void setDisposeIssueError(String msg);
    }

    interface IPresenter {
        void setDisposeIssue(String token, String url,Map<String,String> map);
    }
}
