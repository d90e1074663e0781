/*
 * Contract for the PartnerTeam call, with a parameter map and a success or error string for IView.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface PartnerTeamContact {
    interface IView{
        void setPartnerTeamSuccess(String json);
        void setPartnerTeamError(String msg);
    }
    interface IPresenter{
        /**
         * The token comes before the JSON here, the reverse of many sibling contracts; both are
         * Strings, so swapped arguments still compile.
         */
        void setPartnerTeam(String token, String json, Map<String, String> params);
    }
    interface IModel{
        void getPartnerTeam(String token, String json, Map<String, String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
