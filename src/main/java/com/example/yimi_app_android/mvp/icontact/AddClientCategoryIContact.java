/*
 * Pairs a request that takes only a URL and token with its view, passing the results back as plain
 * strings.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AddClientCategoryIContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setAddClientCategorySuccess(String data);//成功

        void setAddClientCategoryError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setAddClientCategory(String url, String token);
    }

    //model层
    interface IModel{
        /**
         * Reports through AddListContact.Callback, so callers supply that type here.
         */
        void getAddClientCategory(String url, String token, AddListContact.Callback callback);
    }
}
