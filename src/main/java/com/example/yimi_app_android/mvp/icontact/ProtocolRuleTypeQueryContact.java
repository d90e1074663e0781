/*
 * Contract for the ProtocolRuleTypeQuery call: IPresenter takes JSON, a token and a string
 * parameter map, and IModel takes those plus a Callback whose success or error string goes to
 * IView's matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface ProtocolRuleTypeQueryContact {
    interface IView{
        void setProtocolRuleTypeQuerySucccess(String json);
        void setProtocolRuleTypeQueryError(String msg);
    }
    interface IPresenter{
        void setProtocolRuleTypeQuery(String json, String token, Map<String,String> params);
    }
    interface IModel{
        void getProtocolRuleTypeQuery(String json,String token,Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
