/*
 * Requests occupation data for a given kind through an OccupationModel and hands the resulting
 * string to the view's success or error method.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.mvp.icontact.OccupationContact;
import com.example.yimi_app_android.mvp.models.OccupationModel;

public class OccupationPresenter implements OccupationContact.IPresenter {

    /**
     * Held for the presenter's whole life, so the view stays referenced as long as the presenter
     * does.
     */
    private OccupationContact.IView iView;
    private OccupationModel occupationModel;

    public OccupationPresenter(OccupationContact.IView iView) {
        this.occupationModel = new OccupationModel();
        this.iView = iView;
    }

    @Override
    public void setOccupation(String apiName, String kind) {
        // The kind argument is passed straight through; each callback the model fires leads to one
        // view call, chosen by which callback method it invokes.
        occupationModel.getOccupation(apiName, kind, new MiBiDetailContact.Callback() {
            @Override
            public void onSuccess(String result) {
                iView.setOccupationSuccess(result);
            }

            @Override
            public void onError(String error) {
                iView.setOccupationError(error);
            }
        });
    }

}
