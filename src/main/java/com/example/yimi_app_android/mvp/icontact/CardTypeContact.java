/*
 * Gives the view, presenter and model signatures for a request sent with only a URL and token.
 * Results come back as unparsed strings through the Callback.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface CardTypeContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setCardTypeSuccess(String data);//成功

        void setCardTypeError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setCardType(String url, String token);
    }

    //model层
    interface IModel{
        void getCardType(String url, String token, Callback callback);
    }
}
