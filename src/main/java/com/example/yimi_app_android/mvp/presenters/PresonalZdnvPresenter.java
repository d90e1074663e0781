/*
 * Relays setPreZdnv requests to the presenter's own PresonalZdnvModel and returns its string
 * result to the view through setPreZdnvsSuccess or setPreZdnvsError.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.mvp.models.PresonalZdnvModel;

public class PresonalZdnvPresenter implements PresonalZdnvContact.IPresenter {
    private PresonalZdnvContact.IView    iView;
    private PresonalZdnvModel presonalzdModel = new  PresonalZdnvModel ();

    public PresonalZdnvPresenter(PresonalZdnvContact.IView iView) {
        this.iView = iView;
    }
    @Override
    public void setPreZdnv(String method, String uid) {
        // Takes only method and uid. The response is passed on raw, leaving parsing to the view.
        presonalzdModel.getPreZdnv(method, uid, new PresonalZdnvContact.Callback() {
            @Override
            public void onSuccess(String response) {
                iView.setPreZdnvsSuccess(response);
            }

            @Override
            public void onError(String error) {
                 iView.setPreZdnvsError(error);
            }
        });
    }
}
