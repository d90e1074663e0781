/*
 * Declares a request that takes only a URL and token. The presenter passes two strings, and the
 * model adds a Callback whose success body or error message the view receives as text.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CartBuyProductInfoContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setCartBuyProductInfoSuccess(String data);//成功

        void setCartBuyProductInfoError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setCartBuyProductInfo(String url, String token);
    }

    //model层
    interface IModel{
        void getCartBuyProductInfo(String url, String token, Callback callback);
    }
}
