/*
 * Implements the WarehouseContact model by passing url and id to the shared HttpUtils instance's
 * getWarehouseone. Its success or error string comes back through a relay callback that forwards
 * it untouched.
 */
package com.example.yimi_app_android.mvp.models;

import com.example.yimi_app_android.mvp.icontact.WarehouseContact;
import com.example.yimi_app_android.units.HttpUtils;

public class WareHouseModel implements WarehouseContact.IModel {

    /**
     * callback is declared final so the anonymous relay below can capture it.
     */
    @Override
    public void getWarehouse(String url,String id, final WarehouseContact.Callback callback) {
        HttpUtils.getInstance().getWarehouseone(url,id, new WarehouseContact.Callback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

}
