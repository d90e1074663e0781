/*
 * Contract for one request carrying headtoken, a URL and a String-to-String body, whose result
 * returns as a String through onError or onSuccess. The method names here are getSelectVipRule and
 * setSelectVipRule.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface SelectProductDetailIContact {

    interface IModel {
        //参数1：请求头token/微信 / 参数2：请求路径 / 参数3：回调接口
        void getSelectVipRule(String headtoken, String url, Map<String, String> requestBody, Callback callback);
    }

    interface IView {
        //请求接口数据错误
        void setSelectVipRuleError(String msg);
        //请求接口数据成功
        void setSelectVipRuleSuccess(String msg);
    }

    interface IPresenter {
        //参数1：请求头token/微信 / 参数2：请求路径 / 验证码
        void setSelectVipRule(String token, String url, Map<String, String> jsonObject);
    }

    interface Callback {
        //请求接口数据错误
        void onError(String msg);
        //请求接口数据成功
        void onSuccess(String msg);
    }
}
