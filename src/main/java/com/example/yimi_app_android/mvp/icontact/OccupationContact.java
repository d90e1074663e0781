/*
 * Contract for the Occupation call, driven by a JSON string and a token, with IView receiving
 * either a success or an error string.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface OccupationContact {
    interface IView{
        void setOccupationSuccess(String json);
        void  setOccupationError(String msg);
    }
    interface IPresenter{
        void setOccupation(String json,String token);
    }
    interface IModel{
        /**
         * getOccupation takes a MiBiDetailContact.Callback, not the Callback nested here, so a
         * presenter must pass that type.
         */
        void getOccupation(String json,String token,MiBiDetailContact.Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void onError(String msg);
    }
}
