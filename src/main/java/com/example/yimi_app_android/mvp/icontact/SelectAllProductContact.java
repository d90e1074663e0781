/*
 * Contract for one request that sends headtoken and a URL with no body. IView and this file's
 * Callback each declare an error and a success method taking a String.
 */
package com.example.yimi_app_android.mvp.icontact;

/**
 * 购物车全选
 */
public interface SelectAllProductContact {

    interface IModel {
        //参数1：路径id，用来区分，/ 参数2：请求路径 / 参数3：回调接口
        void getSelectAllProduct(String headtoken, String url, GengAddressContact.Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSelectAllProductError(String msg);
        //请求接口数据成功
        void setSelectAllProductSuccess(String msg);
    }

    interface IPresenter {
        //参数1：路径id，用来区分，/ 参数2：请求路径
        void setSelectAllProduct(String headtoken, String url);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
