/*
 * Contract for a request that takes only headtoken and a URL, with no body. The result is reported
 * as one String on the error path or the success path.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface SelectVipRuleContact {

    interface IModel {
        void getSelectVipRule(String headtoken,String url, Callback callback);
    }

    interface IView {
        void setSelectVipRuleError(String msg);
        void setSelectVipRuleSuccess(String msg);
    }

    interface IPresenter {
        void setSelectVipRule(String headtoken, String url);
    }

    interface Callback {
        void onError(String msg);
        void onSuccess(String msg);
    }
}
