/*
 * Token-and-url request contracts; IModel reports one string per outcome through Callback, and
 * IView mirrors that split with one success setter and one error setter.
 */
package com.example.yimi_app_android.mvp.icontact;

/*
 *描述 这个类是：根据购物车id集合查询购物车集合接口
 */
public interface ListByCartIdsContact {
    //每个页面都需要的一个接口 有了这个接口才能使用p层获取数据
    //这个接口就是用来获取数据的
    interface IModel {
        void getListByCartIds(String token, String url, Callback callback);
    }

    //接口回掉 对成功 失败 结果的处理
    interface Callback {
        void onSuccess(String result);

        void onError(String msg);
    }

    interface IView {
        void setListByCartIdsSuccess(String result);

        void setListByCartIdsError(String msg);

    }

    //IPresenter是获取网络请求地址的p层出口 交给M层 也就是model层去请求网络加载数据
    interface IPresenter {
        void setListByCartIds(String token, String url);
    }
}
