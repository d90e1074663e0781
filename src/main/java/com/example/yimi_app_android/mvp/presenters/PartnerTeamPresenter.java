/*
 * Loads partner team data through PartnerTeamModel from an api name, session and parameter map,
 * and reports the model's reply back to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PartnerTeamContact;
import com.example.yimi_app_android.mvp.models.PartnerTeamModel;

import java.util.Map;

public class PartnerTeamPresenter implements PartnerTeamContact.IPresenter {

    private PartnerTeamContact.IView iView;
    /**
     * A model instance private to this presenter and created along with it.
     */
    private PartnerTeamModel partnerTeamModel;

    public PartnerTeamPresenter(PartnerTeamContact.IView iView) {
        this.partnerTeamModel = new PartnerTeamModel();
        this.iView = iView;
    }

    @Override
    public void setPartnerTeam(String apiName, String session, Map<String, String> param) {
        // Success and failure both arrive as plain strings, and the presenter passes them on
        // without inspecting them.
        partnerTeamModel.getPartnerTeam(apiName, session, param, new PartnerTeamContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setPartnerTeamSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setPartnerTeamError(error);
            }
        });
    }

}
