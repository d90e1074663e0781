/*
 * Declares the TypenotCha contract: the presenter call takes a token, a type and a string map, the
 * model call adds a Callback reporting a raw string, and the view has success and error receivers.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface TypenotChannelContact {
    interface IView {
        void setTypenotChaSuccess(String result);

        void setTypenotChaError(String result);
    }

    interface IModel {
        void getTypenotCha(String token, String type, Map<String, String> map, Callback callback);
    }

    interface IPresenter {
        void setTypenotCha(String token, String type, Map<String, String> map);
    }

    interface Callback {
        void onSuccess(String result);

        void onError(String result);
    }
}
