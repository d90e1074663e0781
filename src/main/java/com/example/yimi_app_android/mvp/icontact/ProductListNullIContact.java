/*
 * Contract for the ProductListNull call: IPresenter takes JSON, a token and a string parameter
 * map, and IModel takes the same three plus a Callback whose success or error string goes to
 * IView's matching setter.
 */
package com.example.yimi_app_android.mvp.icontact;

import java.util.Map;

public interface ProductListNullIContact {
    interface IView{
        void setProductListNullSuccess(String json);
        void setProductListNullError(String msg);
    }
    interface IPresenter{
        void setProductListNull(String json,String token, Map<String,String> params);
    }
    interface IModel{
        void getProductListNull(String json,String token, Map<String,String> params,Callback callback);
    }
    interface Callback{
        void onSuccess(String json);
        void  onError(String msg);
    }
}
