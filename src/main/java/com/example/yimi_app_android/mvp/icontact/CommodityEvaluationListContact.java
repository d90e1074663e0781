/*
 * Describes a request sent with a URL, a token and a parameter map. The model takes those three
 * and a Callback, and the view gets the unparsed result string on success or a message string on
 * failure through its two setters.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface CommodityEvaluationListContact {
    //请求结果回调
    interface Callback{
        void onSuccess(String result);//成功

        void onError(String mag);//失败
    }

    //view层方法
    interface IView{
        void setCommodityEvaluationListSuccess(String data);//成功

        void setCommodityEvaluationListError(String msg);//失败
    }

    //presenter 层
    interface IPresenter{
        void setCommodityEvaluationList(String url, String token, Map<String,String> map);
    }

    //model层
    interface IModel{
        void getCommodityEvaluationList(String url, String token, Map<String,String> map, Callback callback);
    }
}
