/*
 * Describes a request sent with only a URL and token. Its Callback is also the type that
 * AliPayRefundContact's model reports through.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AddToWishlistContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setAddToWishlistSuccess(String data);//成功

        void setAddToWishlistError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setAddToWishlist(String url, String token);
    }

    //model层
    interface IModel{
        void getAddToWishlist(String url, String token, Callback callback);
    }
}
