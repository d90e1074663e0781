/*
 * Forwards a request to UpdPasswordModel and relays the outcome. setUpdPassword passes url,
 * addressId and map on as given, and the callback sends the success string or the error string,
 * untouched, to the matching view method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.UpdPasswordContact;
import com.example.yimi_app_android.mvp.models.UpdPasswordModel;

import java.util.Map;

public class UpdPasswordPresenter implements UpdPasswordContact.IPresenter {
    private UpdPasswordContact.IView iView;
    private UpdPasswordModel updPasswordModel;

    public UpdPasswordPresenter(UpdPasswordContact.IView iView) {
        this.updPasswordModel = new UpdPasswordModel();
        this.iView = iView;
    }

    @Override
    public void setUpdPassword(String url, String addressId, Map<String, String> map) {
        // Nothing is returned here; the result reaches the view only through the callback.
        updPasswordModel.getUpdPassword(url, addressId, map, new UpdPasswordContact.Callback() {
            @Override
            public void onSuccess(String updPasswordBean) {
                iView.setUpdPasswordSuccess(updPasswordBean);
            }

            @Override
            public void onError(String e) {
                iView.setUpdPasswordError(e);
            }
        });
    }
}
