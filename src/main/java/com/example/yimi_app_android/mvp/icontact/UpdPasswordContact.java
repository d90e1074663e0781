/*
 * Declares the password update contract: the presenter call takes a token, a phone value and a
 * string map, the model call adds a Callback reporting a raw string, and the view has success and
 * error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface UpdPasswordContact {
    interface IView {
        void setUpdPasswordSuccess(String result);

        void setUpdPasswordError(String result);
    }

    interface IModel {
        void getUpdPassword(String token, String phone, Map<String, String> map, Callback callback);
    }

    interface IPresenter {
        void setUpdPassword(String token, String phone, Map<String, String> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
