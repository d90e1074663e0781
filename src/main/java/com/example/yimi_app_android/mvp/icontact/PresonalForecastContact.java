/*
 * Contract for the PreForecast call with JSON and a token; IView has a single setter, so both
 * Callback outcomes pass through setPreForecasts.
 */
package com.example.yimi_app_android.mvp.icontact;

public interface PresonalForecastContact {
    interface IView{
        void setPreForecasts(String json);
    };
    interface IPresenter{
        void setPreForecast(String json,String token);
    };
    interface IModel{
        void getPreForecast(String json,String token,Callback callback);
    };
    interface Callback{
        void onSuccess(String json);
        void onError(String error);
    };
}
