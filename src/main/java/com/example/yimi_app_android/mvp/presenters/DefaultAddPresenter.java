/*
 * Forwards a default-add request with a token and an id to its own model and relays the answer
 * string to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.DefaultAddContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.models.DefaultAddModel;

public class DefaultAddPresenter implements DefaultAddContact.IPresenter {
    private DefaultAddContact.IView iView;
    private DefaultAddModel defaultAddModel;

    public DefaultAddPresenter(DefaultAddContact.IView iView) {
        this.defaultAddModel = new DefaultAddModel();
        this.iView = iView;
    }

    @Override
    public void setDefaultAdd(String token, String id) {
        // The callback passed here is of DeleteOrdersContact's Callback type, not one declared in
        // DefaultAddContact; its two methods still lead only to this presenter's view.
        defaultAddModel.getDefaultAdd(token, id, new DeleteOrdersContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setDefaultAddSuccess(result);
            }

            @Override
            public void onError(String result) {
                iView.setDefaultAddError(result);
            }
        });
    }
}
