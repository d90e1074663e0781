/*
 * Token-and-url request contracts returning one string per outcome; the IView error setter is
 * spelled setEvaluateAmounError, and implementers must use that exact name to satisfy the
 * interface.
 */
package com.example.yimi_app_android.mvp.icontact;

/*
 *描述 这个类是：查询评价内的晒图数量(列表)接口
 */
public interface EvaluateAmountContact {
    //每个页面都需要的一个接口 有了这个接口才能使用p层获取数据
    //这个接口就是用来获取数据的
    interface IModel {
        void getEvaluateAmount(String token, String url, Callback callback);
    }
    //接口回掉 对成功 失败 结果的处理
    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setEvaluateAmountSuccess(String result);
        void setEvaluateAmounError(String msg);
    }

    //IPresenter是获取网络请求地址的p层出口 交给M层 也就是model层去请求网络加载数据
    interface IPresenter {
        void setEvaluateAmount(String token, String url);
    }
}
