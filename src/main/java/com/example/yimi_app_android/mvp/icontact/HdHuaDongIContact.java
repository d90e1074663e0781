/*
 * Token-and-url contracts whose IModel reports through GetShoppingItemsContact.Callback, not
 * through the Callback of the same shape declared alongside it.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface HdHuaDongIContact {
    interface IModel {
        void getHdHuaDong(String token, String url,  GetShoppingItemsContact.Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setHdHuaDongSuccess(String result);
        void setHdHuaDongError(String msg);
    }

    interface IPresenter {
        void setHdHuaDong(String token, String url);
    }
}
