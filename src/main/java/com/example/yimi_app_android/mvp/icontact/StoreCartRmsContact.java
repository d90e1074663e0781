/*
 * Contract for a request with no body: the model receives headtoken, a URL and a Callback, and
 * reports one String on error or success.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface StoreCartRmsContact {

    interface IModel {
        void getStoreCartRms(String headtoken, String url, Callback callback);
    }

    interface IView {
        void setStoreCartRmsError(String msg);
        void setStoreCartRmsSuccess(String msg);
    }

    interface IPresenter {
        void setStoreCartRms(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
