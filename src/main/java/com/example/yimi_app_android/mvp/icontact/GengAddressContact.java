/*
 * Contracts for a request that carries a map; this Callback is also the type that the
 * GenAccountContact and JsonAddressContact models report through, so changing it changes theirs.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

/*
 *描述 这个类是：编辑收货地址
 */
public interface GengAddressContact {
    interface IModel {
        void getGengAddress(String token,String url,Map<String,String> map, Callback callback);
    }

    interface Callback {
        void onSuccess(String result);
        void onError(String msg);
    }

    interface IView {
        void setGengAddressSuccess(String result);
        void setGengAddressError(String msg);
    }

    interface IPresenter {
        void setGengAddress(String token,String url,Map<String,String> map);
    }
}
