/*
 * Exercises the address screens against the backend store: the address list and form reached from
 * settings, the same list opened for a result while picking a recipient, and the mall's order and
 * address screens. Tests seed addresses directly into backend.store with address() or enter them
 * through the form, then click through the screens under Robolectric. After each action idle()
 * lets the backend reply, and the test checks stored records, toasts, result codes and returned
 * extras. Screens that restart themselves are followed by opening their next started intent.
 * Screens that reload when shown again are driven through pause, stop, restart and resume on their
 * controller.
 */
package com.example.yimi_app_android.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AddLocationActivity;
import com.example.yimi_app_android.activity.LocationActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallAddressManagementActivity;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Recipient addresses (settings and shipment application) and the mall's delivery addresses. */
public class AddressTest extends AppTest {

    /** An address already on the store, as an earlier session would have left it. */
    private static Store.Address address(Store.Client client, String contact, String shengMing, int isDefault) {
        // Writes straight into the store with no backend call, so a screen sees the address only
        // when it loads.
        Store.Address address = new Store.Address();
        // Ids come from store.nextId() and are kept as strings.
        address.id = String.valueOf(backend.store.nextId());
        address.client = client;
        address.clientNo = client.clientNo;
        address.userId = client.id;
        address.contact = contact;
        address.phone = "13912345678";
        // An empty shengMing leaves province empty and sheng 0, the incomplete case the picking
        // test relies on. Otherwise province is the country and sheng is 43, the value the first
        // test shows the form stores for 上海.
        address.province = shengMing.isEmpty() ? "" : "中国";
        address.shengMing = shengMing;
        address.sheng = shengMing.isEmpty() ? 0 : 43;
        address.areaid = 1;
        // The id is part of the street, so seeded addresses are told apart by their street text.
        address.address = "人民路" + address.id + "号";
        address.postcode = "200000";
        address.codeType = "护照号";
        address.codeTypeId = 1;
        address.code = "E12345678";
        address.codeName = contact;
        address.isdefaultAddress = isDefault;
        backend.store.addresses.add(address);
        return address;
    }

    /**
     * Measures and lays out the list at 1080 by 4000 so its rows are bound, then joins each
     * child's texts with spaces into one string per row. Until this runs getChildAt finds nothing,
     * which is why tests call rows() before clicking inside a row.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks a name on the open region picker. */
    private static void pick(String name) {
        // The region picker is the latest PopupWindow, and its name list is the second child of
        // its LinearLayout content.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView names = (ListView) ((LinearLayout) picker.getContentView()).getChildAt(1);
        for (int i = 0; i < names.getAdapter().getCount(); i++) {
            if (names.getAdapter().getItem(i).equals(name)) {
                // Clicks the first entry equal to name; if none matches, the AssertionError below
                // names the missing region.
                names.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name + " on the picker");
    }

    private static Intent intent(Class<? extends Activity> type) {
        // An explicit component by class name within the app's package, used to open a screen
        // directly with the extras its caller would send.
        return new Intent().setClassName("com.example.yimi_app_android", type.getName());
    }

    /**
     * Follows the real route: the btn5 tab, then lin_set to SetActivity, then rela_location. The
     * list is kept as a controller so tests can later drive its lifecycle.
     */
    private static ActivityController<LocationActivity> openAddressesFromSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.lin_set).performClick();
        SetActivity set = open(SetActivity.class, shadowOf(main).getNextStartedActivity());
        set.findViewById(R.id.rela_location).performClick();
        ActivityController<LocationActivity> list = Robolectric.buildActivity(LocationActivity.class,
                shadowOf(set).getNextStartedActivity()).setup();
        idle();
        return list;
    }

    @Test
    public void anAddressAddedInSettingsWithItsCustomsIdIsListed() {
        Store.Client client = loggedIn("13700000001");
        ActivityController<LocationActivity> screen = openAddressesFromSettings();
        LocationActivity list = screen.get();
        // A new client starts with no addresses.
        assertEquals("地址管理", texts(list.findViewById(R.id.inc_locat)).get(0));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rec_localtion)).getAdapter().getItemCount());

        list.findViewById(R.id.add_btn_location).performClick();
        // The form is started for a result, so it is found with getNextStartedActivityForResult.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddLocationActivity add = open(AddLocationActivity.class, next);
        type(add, R.id.edit_addloc_name, "王小明");
        type(add, R.id.edit_addloc_phone, "13912345678");
        add.findViewById(R.id.rela_shouhuo_diqu).performClick();
        // Two picks: the country first, which then offers its provinces.
        pick("中国");
        pick("上海");
        type(add, R.id.edit_addloc_xiangxiloc, "浦东新区世纪大道100号");
        type(add, R.id.edit_addloc_postcode, "200120");
        add.findViewById(R.id.rela_type_of_id).performClick();
        // lin_zhengj_one selects the first ID type, stored below as 护照号 with codeTypeId 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_zhengj_one).performClick();
        // The ID number goes into edit_adddeclare_name and the name on the ID into
        // edit_addadddeclare_phone, as the assertion on saved.code confirms.
        type(add, R.id.edit_adddeclare_name, "E87654321");
        type(add, R.id.edit_addadddeclare_phone, "王小明");
        // Turning the switch on makes the new address the default, isdefaultAddress 1.
        add.findViewById(R.id.sw_mrdz).performClick();
        add.findViewById(R.id.btn_submit_forecast).performClick();
        idle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Store.of narrows the store's list to this client's addresses.
        List<Store.Address> stored = Store.of(client, backend.store.addresses);
        assertEquals(1, stored.size());
        Store.Address saved = stored.get(0);
        assertEquals("上海", saved.shengMing);
        assertEquals(43, saved.sheng);
        assertEquals("护照号", saved.codeType);
        assertEquals(1, saved.codeTypeId);
        assertEquals("E87654321", saved.code);
        assertEquals(1, (int) saved.isdefaultAddress);

        // Back on the list, which reloads when it comes to the front again.
        screen.pause().stop().restart().resume();
        idle();
        // The row shows the country before the street with no province, then the ID type, the
        // default mark, the client number and the edit and delete labels.
        assertEquals(List.of("王小明 13912345678 中国浦东新区世纪大道100号 护照号 默认地址 " + client.clientNo + " 编辑 删除"),
                rows(list.findViewById(R.id.rec_localtion)));
    }

    @Test
    public void theAddressFormNamesTheFirstFieldLeftEmpty() {
        Store.Client client = loggedIn("13700000002");
        AddLocationActivity add = open(AddLocationActivity.class,
                intent(AddLocationActivity.class).putExtra("addjia", "1").putExtra("bstiao", "2"));
        // Validation reports only the first missing field. With everything blank it is the
        // recipient name; once the text fields are filled it is the region, which was never
        // picked.
        add.findViewById(R.id.btn_submit_forecast).performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_addloc_name, "李雷");
        type(add, R.id.edit_addloc_phone, "13912345678");
        type(add, R.id.edit_addloc_xiangxiloc, "中山路1号");
        type(add, R.id.edit_addloc_postcode, "100000");
        add.findViewById(R.id.btn_submit_forecast).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        idle();
        // Nothing reached the store and the form stays open.
        assertTrue(Store.of(client, backend.store.addresses).isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editingMakingDefaultAndDeletingChangeTheList() {
        Store.Client client = loggedIn("13700000003");
        Store.Address home = address(client, "张三", "上海", 1);
        Store.Address office = address(client, "李四", "上海", 0);
        LocationActivity list = openAddressesFromSettings().get();
        RecyclerView rows = list.findViewById(R.id.rec_localtion);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Edit the default address: a new street; it stays the default.
        rows(rows);
        rows.getChildAt(0).findViewById(R.id.lin_sele_bj).performClick();
        AddLocationActivity edit = open(AddLocationActivity.class, shadowOf(list).getNextStartedActivity());
        // The edit form opens with country and province filled in from the stored address.
        assertEquals("中国 上海", texts(edit.findViewById(R.id.text_add_site)).get(0));
        type(edit, R.id.edit_addloc_xiangxiloc, "南京西路2号");
        edit.findViewById(R.id.btn_submit_forecast_bj).performClick();
        idle();
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("南京西路2号", home.address);
        assertEquals(1, (int) home.isdefaultAddress);
        // Fields the edit did not touch, such as the ID number, keep their stored values.
        assertEquals("E12345678", home.code);

        // Make the second one the default: the screen opens afresh with the new order.
        rows.getChildAt(1).findViewById(R.id.checkbox_secc).performClick();
        idle();
        assertEquals(1, (int) office.isdefaultAddress);
        assertEquals(0, (int) home.isdefaultAddress);
        LocationActivity fresh = open(LocationActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView freshRows = fresh.findViewById(R.id.rec_localtion);
        assertTrue(rows(freshRows).get(0).startsWith("李四"));

        // Delete the old one after confirming.
        freshRows.getChildAt(1).findViewById(R.id.lin_sele_sc).performClick();
        // Confirming in the delete dialog removes the address, and the open list drops the row
        // without restarting.
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_deadd_qr).performClick();
        idle();
        assertEquals(List.of(office), Store.of(client, backend.store.addresses));
        assertEquals(1, freshRows.getAdapter().getItemCount());
    }

    @Test
    public void pickingTheRecipientDuringAShipmentApplicationReturnsIt() {
        Store.Client client = loggedIn("13700000004");
        // The complete address is the default and is listed first, so row 0 is complete and row 1
        // is the incomplete one.
        Store.Address incomplete = address(client, "赵六", "", 0);
        Store.Address complete = address(client, "钱七", "上海", 1);
        // As BShippingInformationActivity opens it, for a result.
        Intent intent = intent(LocationActivity.class).putExtra("bstiao", "1").putExtra("int_one", "2")
                .putStringArrayListExtra("baogId", new ArrayList<>(List.of("31")))
                .putStringArrayListExtra("baogtype", new ArrayList<>(List.of("1")))
                .putExtra("text_hj_kga", "2.5").putExtra("text_ck_id", "1");
        LocationActivity list = open(LocationActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rec_localtion);
        assertEquals(2, rows.getAdapter().getItemCount());

        clickItem(rows, 1);
        // Picking an address without a region shows this toast and leaves the list open.
        assertEquals("信息不完善，请完善您的信息", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        clickItem(rows, 0);
        assertTrue(list.isFinishing());
        // Result code 2 carries the chosen address: the full street is prefixed with the country,
        // and sheng comes back as the string "43".
        assertEquals(2, shadowOf(list).getResultCode());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals(complete.id, chosen.getStringExtra("loc_id"));
        assertEquals("钱七", chosen.getStringExtra("text_sele_name"));
        assertEquals("中国" + complete.address, chosen.getStringExtra("text_sele_xxdz"));
        assertEquals("上海", chosen.getStringExtra("shengMingo"));
        assertEquals("护照号", chosen.getStringExtra("codeType"));
        assertEquals("E12345678", chosen.getStringExtra("code"));
        assertEquals("43", chosen.getStringExtra("sheng"));
    }

    @Test
    public void makingAnAddressTheDefaultWhilePickingStillLetsItBePicked() {
        Store.Client client = loggedIn("13700000018");
        address(client, "钱七", "上海", 1);
        Store.Address other = address(client, "孙八", "上海", 0);
        LocationActivity list = open(LocationActivity.class,
                intent(LocationActivity.class).putExtra("bstiao", "1").putExtra("int_one", "2"));
        RecyclerView rows = list.findViewById(R.id.rec_localtion);
        rows(rows);
        // Ticking row 1 while picking restarts the list with that address at row 0, and picking it
        // still returns result code 2 with its id.
        rows.getChildAt(1).findViewById(R.id.checkbox_secc).performClick();
        idle();
        LocationActivity fresh = open(LocationActivity.class, shadowOf(list).getNextStartedActivity());
        clickItem(fresh.findViewById(R.id.rec_localtion), 0);
        assertEquals(2, shadowOf(fresh).getResultCode());
        assertEquals(other.id, shadowOf(fresh).getResultIntent().getStringExtra("loc_id"));
    }

    @Test
    public void anAddressAddedWhilePickingCanBePickedFromTheListThatFollows() {
        Store.Client client = loggedIn("13700000007");
        LocationActivity list = open(LocationActivity.class,
                intent(LocationActivity.class).putExtra("bstiao", "1").putExtra("int_one", "2"));
        list.findViewById(R.id.add_btn_location).performClick();
        // Adding while picking does not hand back a result: the form finishes and starts a new
        // list, which the test opens and picks from.
        AddLocationActivity add = open(AddLocationActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        type(add, R.id.edit_addloc_name, "冯十二");
        type(add, R.id.edit_addloc_phone, "13933334444");
        add.findViewById(R.id.rela_shouhuo_diqu).performClick();
        pick("中国");
        pick("广东");
        type(add, R.id.edit_addloc_xiangxiloc, "深圳市南山区科技园1号");
        type(add, R.id.edit_addloc_postcode, "518000");
        add.findViewById(R.id.btn_submit_forecast).performClick();
        idle();
        assertTrue(add.isFinishing());

        LocationActivity again = open(LocationActivity.class, shadowOf(add).getNextStartedActivity());
        clickItem(again.findViewById(R.id.rec_localtion), 0);
        assertEquals(2, shadowOf(again).getResultCode());
        // The new address is the client's only one, so it is the one returned.
        assertEquals(Store.of(client, backend.store.addresses).get(0).id,
                shadowOf(again).getResultIntent().getStringExtra("loc_id"));
        assertEquals("广东", shadowOf(again).getResultIntent().getStringExtra("shengMingo"));
    }

    @Test
    public void theMallOrderTakesAWarehouseByDefaultOrAnAddressPickedAndAddedInTheMallList() {
        Store.Client client = loggedIn("13700000005");
        address(client, "孙八", "上海", 0);
        // A cart item for the first seed product, placed directly in the store, for the order
        // screen to load.
        Store.CartItem item = new Store.CartItem();
        item.id = backend.store.nextId();
        item.client = client;
        item.productId = backend.store.seed.products.get(0).id;
        item.cartNum = 1;
        backend.store.cart.add(item);
        // The first warehouse address in the seed is what the order screen uses by default.
        Store.Address house = backend.store.seed.houseAddresses.get(0);

        // As the cart opens the order screen: the warehouse's address is the default one.
        Intent order = intent(MallCreateOrderActivity.class).putExtra("gwc_id", String.valueOf(item.id)).putExtra("gwc_price", "10").putExtra("type", "2");
        MallCreateOrderActivity create = open(MallCreateOrderActivity.class, order);
        assertEquals(house.contact, texts(create.findViewById(R.id.text_shopdetails_cangk)).get(0));
        // textty "1" marks the warehouse as the order's address; it becomes "2" once an address of
        // the client's own is chosen below.
        assertEquals("1", texts(create.findViewById(R.id.textty)).get(0));

        create.findViewById(R.id.rela_shopxiangd_address).performClick();
        Intent picking = shadowOf(create).getNextStartedActivityForResult().intent;
        ActivityController<MallAddressManagementActivity> mall = Robolectric.buildActivity(
                MallAddressManagementActivity.class, picking).setup();
        idle();
        MallAddressManagementActivity pick = mall.get();
        RecyclerView houses = pick.findViewById(R.id.recy_mamg);
        RecyclerView own = pick.findViewById(R.id.recy_myadd);
        // The warehouse row starts with contact and phone, then the address label with country,
        // province and street.
        assertTrue(rows(houses).get(0).startsWith(house.contact + " " + house.phone + " 收货地址：中国广东" + house.address));
        // The warehouse is ticked, and the client's list holds the one seeded address.
        assertTrue(((CheckBox) houses.getChildAt(0).findViewById(R.id.checkbox_addlst_secc)).isChecked());
        assertEquals(1, own.getAdapter().getItemCount());

        // Add one of my own (China only), then it shows on the list.
        pick.findViewById(R.id.btn_mall_addman_address).performClick();
        AddLocationActivity add = open(AddLocationActivity.class, shadowOf(pick).getNextStartedActivityForResult().intent);
        type(add, R.id.edit_addloc_name, "周九");
        type(add, R.id.edit_addloc_phone, "13811112222");
        add.findViewById(R.id.rela_shouhuo_diqu).performClick();
        // A single pick for the province, with no country level first.
        pick("北京");
        type(add, R.id.edit_addloc_xiangxiloc, "朝阳区建国路1号");
        type(add, R.id.edit_addloc_postcode, "100020");
        add.findViewById(R.id.btn_submit_forecast).performClick();
        idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is the new address, after the seeded one.
        Store.Address added = Store.of(client, backend.store.addresses).get(1);
        assertEquals("北京", added.shengMing);
        // The mall list reloads when shown again, so it now has two addresses of the client's own.
        mall.pause().stop().restart().resume();
        idle();
        assertEquals(2, own.getAdapter().getItemCount());

        // Pick it for this order.
        clickItem(own, 1);
        assertTrue(pick.isFinishing());
        // Result code 1 with ty "2" means an address of the client's own was picked. The test
        // hands the result back to the order screen with the same request intent.
        assertEquals(1, shadowOf(pick).getResultCode());
        Intent picked = shadowOf(pick).getResultIntent();
        assertEquals("2", picked.getStringExtra("ty"));
        shadowOf(create).receiveResult(picking, 1, picked);
        assertEquals("周九", texts(create.findViewById(R.id.text_shopdetails_cangk)).get(0));
        assertEquals("中国北京朝阳区建国路1号", texts(create.findViewById(R.id.text_shopxiang_address)).get(0));
        assertEquals(added.id, texts(create.findViewById(R.id.textid)).get(0));
        assertEquals("2", texts(create.findViewById(R.id.textty)).get(0));
    }

    @Test
    public void anAddressOfMineMadeTheMallDefaultIsTheNextOrdersAddress() {
        Store.Client client = loggedIn("13700000006");
        address(client, "吴十", "上海", 0);
        Store.Address mine = address(client, "郑十一", "上海", 0);
        MallAddressManagementActivity pick = open(MallAddressManagementActivity.class,
                intent(MallAddressManagementActivity.class));
        RecyclerView own = pick.findViewById(R.id.recy_myadd);
        rows(own);
        // Ticking one of the client's own addresses records it on the client as mallAddId with
        // mallAddTy 2.
        own.getChildAt(1).findViewById(R.id.checkbox_myaddlst_secc).performClick();
        idle();
        assertEquals(mine.id, client.mallAddId);
        assertEquals(2, client.mallAddTy);

        // The screen opens afresh: my address is ticked, the warehouse's not.
        MallAddressManagementActivity fresh = open(MallAddressManagementActivity.class, shadowOf(pick).getNextStartedActivity());
        // In the restarted list the warehouse is no longer ticked.
        assertFalse(((CheckBox) ((RecyclerView) fresh.findViewById(R.id.recy_mamg)).getChildAt(0)
                .findViewById(R.id.checkbox_addlst_secc)).isChecked());
        RecyclerView freshOwn = fresh.findViewById(R.id.recy_myadd);
        rows(freshOwn);
        assertTrue(((CheckBox) freshOwn.getChildAt(1).findViewById(R.id.checkbox_myaddlst_secc)).isChecked());

        MallCreateOrderActivity create = open(MallCreateOrderActivity.class, intent(MallCreateOrderActivity.class)
                .putExtra("gwc_id", "0").putExtra("gwc_price", "10").putExtra("type", "2"));
        // A new order screen takes the client's mall default as its address.
        assertEquals("郑十一", texts(create.findViewById(R.id.text_shopdetails_cangk)).get(0));
        assertEquals(mine.id, texts(create.findViewById(R.id.textid)).get(0));

        // Once that address is gone, the warehouse's is the default again.
        backend.store.addresses.remove(mine);
        create = open(MallCreateOrderActivity.class, intent(MallCreateOrderActivity.class)
                .putExtra("gwc_id", "0").putExtra("gwc_price", "10").putExtra("type", "2"));
        assertEquals("1", texts(create.findViewById(R.id.textty)).get(0));
    }

    @Test
    public void editingAMallAddressOfMineKeepsItsStreetAndRegion() {
        Store.Client client = loggedIn("13700000008");
        Store.Address mine = address(client, "王十二", "上海", 0);
        String street = mine.address;
        MallAddressManagementActivity list = open(MallAddressManagementActivity.class, intent(MallAddressManagementActivity.class));
        row(list.findViewById(R.id.recy_myadd), 0).findViewById(R.id.lin_mysele_bj).performClick();
        AddLocationActivity edit = follow(list, AddLocationActivity.class);
        // The edit form shows country, province and street joined in the street field. On save,
        // the stored street and region stay as they were rather than taking that joined text.
        assertEquals("中国上海" + street, texts(edit.findViewById(R.id.edit_addloc_xiangxiloc)).get(0));
        type(edit, R.id.edit_addloc_postcode, "200001");
        edit.findViewById(R.id.btn_submit_forecast_bj).performClick();
        idle();
        assertEquals(street, mine.address);
        assertEquals("上海", mine.shengMing);
    }
}
