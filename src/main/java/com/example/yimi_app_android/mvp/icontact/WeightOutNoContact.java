/*
 * Declares the WeightOutNo contract: the presenter call takes a token, a client id and a string
 * map, the model call adds a Callback reporting a raw string, and the view has success and error
 * receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface WeightOutNoContact {
    interface IView {
        void setWeightOutNoSuccess(String result);

        void setWeightOutNoError(String result);
    }

    interface IModel {
        void getWeightOutNo(String token, String clientId, Map<String, String> map, Callback callback);
    }

    interface IPresenter {
        void setWeightOutNo(String token, String clientId, Map<String, String> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
