/*
 * Requests VIP rules for a user id and token through SelectVipRuleModel and passes the model's
 * success or error text to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.models.SelectVipRuleModel;

public class SelectVipRulePresenter implements SelectVipRuleContact.IPresenter {

    private SelectVipRuleContact.IView iView;
    private SelectVipRuleModel selectVipRuleModel = new SelectVipRuleModel();

    public SelectVipRulePresenter(SelectVipRuleContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setSelectVipRule(String userId, String token) {
        selectVipRuleModel.getSelectVipRule(userId, token, new SelectVipRuleContact.Callback() {
            @Override
            public void onSuccess(String msg) {
                iView.setSelectVipRuleSuccess(msg);
            }

            @Override
            public void onError(String error) {
                iView.setSelectVipRuleError(error);
            }
        });
    }
}
