/*
 * Passes setProtocolRuleTypeQuery calls and their parameter map to a ProtocolRuleTypeQueryModel
 * owned by this presenter, then routes the model's string reply to the view's success or error
 * method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.models.ProtocolRuleTypeQueryModel;

import java.util.Map;

public class ProtocolRuleTypeQueryPresenter implements ProtocolRuleTypeQueryContact.IPresenter {
    private ProtocolRuleTypeQueryContact.IView   iView;
    private ProtocolRuleTypeQueryModel           protocolRuleTypeQueryModel = new ProtocolRuleTypeQueryModel();

    public ProtocolRuleTypeQueryPresenter(ProtocolRuleTypeQueryContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setProtocolRuleTypeQuery(String method, String uid, Map<String, String> params) {
        // The success string goes to setProtocolRuleTypeQuerySucccess on the view, so that
        // interface method must keep this exact name. Neither path inspects the string.
        protocolRuleTypeQueryModel.getProtocolRuleTypeQuery(method, uid, params, new ProtocolRuleTypeQueryContact.Callback() {
            @Override
            public void onSuccess(String response) {
                  iView.setProtocolRuleTypeQuerySucccess(response);
            }

            @Override
            public void onError(String error) {
                   iView.setProtocolRuleTypeQueryError(error);
            }
        });
    }
}
