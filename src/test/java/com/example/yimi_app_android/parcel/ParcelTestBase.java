/*
 * Holds the helpers the parcel tests share: opening the main screen, reading the next started
 * activity, seeding forecast and stored parcels and addresses on the test backend's store, and
 * reading or typing text in views. A stored parcel is always built as a forecast in warehouse 1
 * and then received, so its fields come from both steps. The view helpers cast to TextView and
 * work from an activity's decor view, so they reach views anywhere in its window.
 */
package com.example.yimi_app_android.parcel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** What the parcel and shipping tests share: parcels put on the store as the warehouse would, and taps. */
abstract class ParcelTestBase extends AppTest {

    static MainActivity openMain() {
        // idle() after setup lets the main screen's startup requests finish before a test clicks
        // anything.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static Intent next() {
        // Reads from the application's queue, so it picks up activities started from any context,
        // in the order they were started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A parcel forecast by the client (goods type ids joined by commas), not yet received. */
    static Store.Parcel forecast(Store.Client client, String expressNum, String name, String types, int warehouse) {
        Store.Parcel parcel = new Store.Parcel();
        parcel.id = backend.store.nextId();
        parcel.client = client;
        // A null client leaves userId null too, which is how an unowned parcel is made.
        parcel.userId = client == null ? null : client.id;
        parcel.state = 1;
        parcel.createTime = Store.now();
        parcel.expressNum = expressNum;
        parcel.productName = name;
        parcel.warehouseId = warehouse;
        // Any warehouse other than 1 gets the second name, so an id of 3 would also read 上海仓库.
        parcel.whName = warehouse == 1 ? "青岛仓库" : "上海仓库";
        parcel.num = 1;
        parcel.ty = types;
        StringBuilder names = new StringBuilder();
        // For "1,5" this adds one size for each id found in the seeded product types and joins
        // their names, giving "普通货物,品牌服饰"; an id with no seeded type adds nothing and is skipped
        // silently.
        for (String type : types.split(",")) {
            for (Store.ProductType productType : backend.store.seed.productTypes) {
                if (productType.dataId.equals(type)) {
                    Store.Osize size = new Store.Osize();
                    size.sizeId = backend.store.nextId();
                    size.name = name;
                    size.typ = type;
                    size.tyName = productType.dataName;
                    size.num = 1;
                    parcel.osizes.add(size);
                    // Commas go only between names, so the joined text has no leading comma.
                    names.append(names.length() == 0 ? "" : ",").append(productType.dataName);
                }
            }
        }
        parcel.productTypeName = names.toString();
        backend.store.parcels.add(parcel);
        return parcel;
    }

    /** A parcel that came into the warehouse, weighed and measured. */
    static Store.Parcel stored(Store.Client client, String expressNum, String name, String types, double weight,
                              double length, double width, double height) {
        // Always forecast into warehouse 1, then received with the given weight and sizes.
        Store.Parcel parcel = forecast(client, expressNum, name, types, 1);
        backend.store.receive(parcel, weight, length, width, height);
        return parcel;
    }

    /**
     * Builds a default address with fixed contact and identity fields, only the area varying, and
     * adds it to the store.
     */
    static Store.Address address(Store.Client client, int area) {
        Store.Address address = new Store.Address();
        address.id = String.valueOf(backend.store.nextId());
        address.client = client;
        address.clientNo = client.clientNo;
        address.contact = "王小明";
        address.phone = "2125550100";
        address.address = "350 Fifth Avenue";
        address.postcode = "10118";
        address.province = "美国";
        address.areaid = area;
        address.sheng = 33;
        address.shengMing = "New York";
        address.code = "E12345678";
        address.codeName = "WANG XIAOMING";
        address.codeType = "护照号";
        address.codeTypeId = 1;
        address.isdefaultAddress = 1;
        backend.store.addresses.add(address);
        return address;
    }

    static Dialog dialog() {
        // Returns the most recently shown dialog, so a test must open the dialog it means just
        // before calling this.
        return ShadowDialog.getLatestDialog();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searching from the decor view reaches views in the whole window, not only the content
        // layout.
        return text(screen.getWindow().getDecorView(), id);
    }

    static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    /**
     * setText bypasses focus and key events, so any logic tied to typing is not triggered.
     */
    static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }
}
