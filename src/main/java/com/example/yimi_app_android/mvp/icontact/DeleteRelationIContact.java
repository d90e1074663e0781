/*
 * Token-and-url request contracts; IModel needs a Callback while IPresenter omits it, so a
 * presenter implementation must supply one itself when it calls a model.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface DeleteRelationIContact {
    interface IModel {
        void getDeleteRelation(String token,String url, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setDeleteRelationSuccess(String result);
        void setDeleteRelationError(String msg);
    }

    interface IPresenter {
        void setDeleteRelation(String token,String url);
    }
}
