/*
 * Four nested contracts for a request with a token, url and map; Callback and IView each split the
 * outcome into a success string and an error message string.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface DeleteProblemContact {
    interface IModel {
        void getDeleteProblem(String token,String url,Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDeleteProblemSuccess(String result);
        void setDeleteProblemError(String msg);
    }

    interface IPresenter {
        void setDeleteProblem(String token,String url,Map<String,String> map);
    }
}
