/*
 * Gives the presenter, model and view roles for a URL-and-token request whose outcome reaches the
 * view as strings.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface AliPayRefundContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setAliPayRefundSuccess(String data);//成功

        void setAliPayRefundError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setAliPayRefund(String url, String token);
    }

    //model层
    interface IModel{
        /**
         * Reports through AddToWishlistContact.Callback, so callers pass that type here.
         */
        void getAliPayRefund(String url, String token, AddToWishlistContact.Callback callback);
    }
}
