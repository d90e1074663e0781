/*
 * Relays a lookup from a view to WareHouseModel. Unlike several sibling presenters, setWarehouse
 * passes only url and warehouseId, with no map, and the callback hands the success or error string
 * on to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.WarehouseContact;
import com.example.yimi_app_android.mvp.models.WareHouseModel;

public class WareHousePresenter implements WarehouseContact.IPresenter {
    private WarehouseContact.IView iView;
    private WareHouseModel wareHouseModel;

    public WareHousePresenter(WarehouseContact.IView iView) {
        this.wareHouseModel = new WareHouseModel();
        // The view is stored unchecked, so a null view throws only when a callback fires.
        this.iView = iView;
    }

    @Override
    public void setWarehouse(String url, String warehouseId) {
        wareHouseModel.getWarehouse(url, warehouseId, new WarehouseContact.Callback() {
            @Override
            public void onSuccess(String warehouseBean) {
                iView.setWarehouseSuccess(warehouseBean);
            }

            @Override
            public void onError(String e) {
                iView.setWarehouseError(e);
            }
        });
    }
}
