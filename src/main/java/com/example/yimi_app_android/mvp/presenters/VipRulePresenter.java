/*
 * Relays setVipRule to VipRuleModel with url, isPost and map unchanged, and turns the model's
 * callback into calls on the view. A success string goes to setVipRuleSuccess and an error string
 * goes to setVipRuleError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.VipRuleContact;
import com.example.yimi_app_android.mvp.models.VipRuleModel;

import java.util.Map;

public class VipRulePresenter implements VipRuleContact.IPresenter {
    private VipRuleContact.IView iView;
    private VipRuleModel vipRuleModel;

    public VipRulePresenter(VipRuleContact.IView iView) {
        this.vipRuleModel = new VipRuleModel();
        this.iView = iView;
    }

    @Override
    public void setVipRule(String url, String isPost, Map<String, String> map) {
        vipRuleModel.getVipRule(url, isPost, map, new VipRuleContact.Callback() {
            @Override
            public void onSuccess(String vipRuleBean) {
                iView.setVipRuleSuccess(vipRuleBean);
            }

            @Override
            public void onError(String e) {
                // The error arrives as a String, and the view receives it unchanged.
                iView.setVipRuleError(e);
            }
        });
    }
}
