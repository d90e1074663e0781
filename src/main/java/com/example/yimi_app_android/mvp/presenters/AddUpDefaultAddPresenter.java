/*
 * Forwards a request made of a token, a data string and a string map to its model, and reports the
 * outcome to the view through paired success and error methods. The presenter adds no logic of its
 * own. It only connects the view passed at construction to a single model.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.AddUpDefaultAddIContact;
import com.example.yimi_app_android.mvp.models.AddUpDefaultAddIModel;

import java.util.Map;

public class AddUpDefaultAddPresenter implements AddUpDefaultAddIContact.IPresenter {
    private AddUpDefaultAddIContact.IView iView;
    private AddUpDefaultAddIModel addUpDefaultAddIModel = new AddUpDefaultAddIModel();

    public AddUpDefaultAddPresenter(AddUpDefaultAddIContact.IView iView) {
        this.iView = iView;
    }

    @Override
    public void setAddUpDefaultAdd(String token, String data, Map<String, String> map) {
        // The map goes to the model as the same reference the caller passed, so later changes the
        // caller makes to it are visible there.
        addUpDefaultAddIModel.getAddUpDefaultAdd(token, data, map, new AddUpDefaultAddIContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setAddUpDefaultAddSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setAddUpDefaultAddError(result);
            }
        });
    }
}
