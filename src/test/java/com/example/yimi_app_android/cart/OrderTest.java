/*
 * Tests the mall order flow from checkout to deletion, all against the in-memory backend store.
 * The helpers address, coupon and order put an address, a coupon or an order straight into
 * backend.store. ordersFromMyTab and next then open screens the way the app does, by building each
 * activity from the intent the previous tap recorded. Each test drives taps, dialogs and activity
 * results, and checks the status, price, balance and coupon fields the store keeps against the
 * texts the screens show. Orders already in a later state are also opened through screens still
 * showing an earlier one, to show the store refuses the action.
 */
package com.example.yimi_app_android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallCouponActivity;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.MallLogisticsActivity;
import com.example.yimi_app_android.activity.MallOrdersActivity;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;
import com.example.yimi_app_android.activity.WxPaySuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Store;

/** Mall orders: create and pay, the lists by status, the detail, paying, cancelling, tracking, receiving, deleting, buying again. */
public class OrderTest extends AppTest {

    /**
     * Gives the client a stored mall address: mallAddId points at it and mallAddTy is 2. Checkout
     * shows province, shengMing and address joined with no separator, which is the string asserted
     * at text_shopxiang_address.
     */
    static Store.Address address(Store.Client client) {
        Store.Address address = new Store.Address();
        address.id = String.valueOf(backend.store.nextId());
        address.client = client;
        address.contact = "王芳";
        address.phone = client.clientPhone;
        address.province = "中国";
        address.shengMing = "上海";
        address.address = "上海市浦东新区世纪大道100号";
        backend.store.addresses.add(address);
        client.mallAddId = address.id;
        client.mallAddTy = 2;
        return address;
    }

    /**
     * The minimum is the order total the coupon needs, and it expires 30 days from now. Against
     * 219.0, coupon(20, 100) counts and coupon(50, 1000) does not, which gives 1张可用.
     */
    static Store.Coupon coupon(Store.Client client, double money, double minimum) {
        Store.Coupon coupon = new Store.Coupon();
        coupon.id = String.valueOf(backend.store.nextId());
        coupon.client = client;
        coupon.couponName = "商城券";
        coupon.couponMoney = money;
        coupon.couponMinMoney = minimum;
        coupon.couponType = 2;
        coupon.couponExpireTime = Store.daysFromNow(30);
        backend.store.coupons.add(coupon);
        return coupon;
    }

    /** An order as the shop holds it after checkout, in a given status, with one product line. */
    static Store.StoreOrder order(Store.Client client, int status, int productId, int num) {
        Store.Product product = backend.store.product(productId);
        Store.StoreOrder order = new Store.StoreOrder();
        order.id = backend.store.nextId();
        order.client = client;
        order.status = status;
        order.createTime = Store.now();
        order.orderId = "SO" + order.id;
        order.totalPrice = product.price * num;
        order.payPrice = order.totalPrice;
        order.userName = "王芳";
        order.userPhone = client.clientPhone;
        order.userAddress = "中国上海上海市浦东新区世纪大道100号";
        order.payTime = status > 1 ? Store.now() : null;
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("cartId", backend.store.nextId());
        line.put("productId", productId);
        line.put("attrId", 0);
        line.put("ty", 1);
        line.put("title", product.storeName);
        line.put("suk", "默认");
        line.put("image", product.image);
        line.put("num", num);
        line.put("price", product.price);
        order.products.add(line);
        backend.store.storeOrders.add(order);
        return order;
    }

    /** The My tab's button that opens the mall orders, and the screen it opens. */
    static MallOrdersActivity ordersFromMyTab(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(button).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MallOrdersActivity.class.getName(), open.getComponent().getClassName());
        MallOrdersActivity orders = Robolectric.buildActivity(MallOrdersActivity.class, open).setup().get();
        idle();
        return orders;
    }

    /**
     * Consumes the next recorded intent, checks it targets the expected class and builds that
     * activity. The caller's earlier recorded intents must already have been read, or the class
     * check fails.
     */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return opened;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void checkoutTakesTheAddressAndACouponAndPaysFromTheBalance() {
        Store.Client client = loggedIn("13800000001");
        client.accountAmount = 300;
        Store.Address home = address(client);
        Store.Coupon coupon = coupon(client, 20, 100);
        coupon(client, 50, 1000);
        Store.CartItem cream = CartTest.inCart(client, 1, 1);
        Store.CartItem jerky = CartTest.inCart(client, 6, 2);
        // Builds the same extras the cart sends: the joined cart ids, the total 128.0 + 2 × 45.5 =
        // 219.0 as text, and type "2".
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), MallCreateOrderActivity.class)
                .putExtra("gwc_id", cream.id + "," + jerky.id).putExtra("gwc_price", "219.0").putExtra("type", "2");
        MallCreateOrderActivity create = Robolectric.buildActivity(MallCreateOrderActivity.class, checkout).setup().get();
        idle();

        assertEquals("中国上海上海市浦东新区世纪大道100号", text(create, R.id.text_shopxiang_address));
        assertEquals("共2件商品", text(create, R.id.text_shopdetailsd_jian));
        assertEquals("219.0", text(create, R.id.text_spd_price));
        assertEquals("1张可用", text(create, R.id.text_spding_yhjz));

        create.findViewById(R.id.text_spding_yhj).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        assertEquals(MallCouponActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent().putExtra("id", coupon.id).putExtra("money", "20").putExtra("ainy", "1");
        // receiveResult delivers the picker's answer as if MallCouponActivity had returned it for
        // request code 1, carrying the coupon id and "20". The payable amount drops to 219.0 − 20
        // = 199.0.
        shadowOf(create).receiveResult(picker, 1, picked);
        assertEquals("199.0", text(create, R.id.text_spd_price));
        ((android.widget.EditText) create.findViewById(R.id.edit_mallcaror_beiz)).setText("请尽快发货");
        create.findViewById(R.id.rela_ye_payment).performClick();
        // Submitting with the balance chosen creates the order at once, unpaid at status 1. In the
        // same step the coupon is marked used by it (state 2) and both cart lines are removed.
        // Money is only taken after the confirm dialog below.
        create.findViewById(R.id.btn_spd_tij).performClick();
        idle();

        Store.StoreOrder order = Store.of(client, backend.store.storeOrders).get(0);
        assertEquals(1, order.status);
        assertEquals(199.0, order.payPrice, 0.001);
        assertEquals(home.contact, order.userName);
        assertEquals("请尽快发货", order.remark);
        assertEquals(order.id, coupon.usedByStoreOrder);
        assertEquals(2, coupon.state);
        assertFalse(backend.store.cart.contains(cream));
        assertFalse(backend.store.cart.contains(jerky));

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("199.0", ((TextView) confirm.findViewById(R.id.text_big_jine)).getText().toString());
        // Confirming in the dialog pays from the balance: status 2, 300 − 199 = 101 left, then
        // WxPaySuccessActivity is started even though the balance paid.
        confirm.findViewById(R.id.rela_ainiy).performClick();
        idle();
        assertEquals(2, order.status);
        assertEquals(101.0, client.accountAmount, 0.001);
        assertEquals(WxPaySuccessActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondCouponReplacesTheFirstOne() {
        Store.Client client = loggedIn("13800000013");
        address(client);
        Store.Coupon twenty = coupon(client, 20, 100);
        Store.Coupon thirty = coupon(client, 30, 100);
        Store.CartItem cream = CartTest.inCart(client, 1, 1);
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), MallCreateOrderActivity.class)
                .putExtra("gwc_id", "" + cream.id).putExtra("gwc_price", "128.0").putExtra("type", "2");
        MallCreateOrderActivity create = Robolectric.buildActivity(MallCreateOrderActivity.class, checkout).setup().get();
        idle();

        // Each coupon goes through a fresh tap and picker result, with "money" passed as the
        // coupon's whole amount, "20" then "30".
        for (Store.Coupon coupon : new Store.Coupon[] {twenty, thirty}) {
            create.findViewById(R.id.text_spding_yhj).performClick();
            Intent picker = shadowOf(create).getNextStartedActivity();
            Intent picked = new Intent().putExtra("id", coupon.id)
                    .putExtra("money", String.valueOf((int) coupon.couponMoney)).putExtra("ainy", "1");
            shadowOf(create).receiveResult(picker, 1, picked);
        }
        // 128 − 30 = 98.0: the second coupon replaces the first. Adding both would have given
        // 78.0.
        assertEquals("98.0", text(create, R.id.text_spd_price));
    }

    @Test
    public void checkoutNeedsAPaymentWayAndEnoughBalance() {
        Store.Client client = loggedIn("13800000002");
        client.accountAmount = 50;
        address(client);
        Store.CartItem cream = CartTest.inCart(client, 1, 1);
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), MallCreateOrderActivity.class)
                .putExtra("gwc_id", "" + cream.id).putExtra("gwc_price", "128.0").putExtra("type", "2");
        MallCreateOrderActivity create = Robolectric.buildActivity(MallCreateOrderActivity.class, checkout).setup().get();
        idle();

        create.findViewById(R.id.btn_spd_tij).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.rela_ye_payment).performClick();
        // 50 does not cover 128.0, so the balance option is refused on the tap itself. Its
        // checkbox stays unchecked and no order is created.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertFalse(((android.widget.CheckBox) create.findViewById(R.id.check_spd_payofor_yue)).isChecked());
        assertTrue(Store.of(client, backend.store.storeOrders).isEmpty());

        // WeChat: the order is made and handed to WeChat for its price, and stays unpaid here.
        create.findViewById(R.id.rela_wx_payment).performClick();
        create.findViewById(R.id.btn_spd_tij).performClick();
        idle();
        Store.StoreOrder order = Store.of(client, backend.store.storeOrders).get(0);
        Store.SdkPayOrder handed = Store.of(client, backend.store.sdkPayOrders).get(0);
        // The SDK pay order carries the store order's payPrice with orderType 2. The order stays
        // at status 1 and the balance at 50 until WeChat reports payment.
        assertEquals(2, handed.orderType);
        assertEquals(order.payPrice, handed.amount, 0.001);
        assertEquals(1, order.status);
        assertEquals(50, client.accountAmount, 0.001);
    }

    @Test
    public void theOrderTabsListTheOrdersByStatus() {
        Store.Client client = loggedIn("13800000003");
        // Statuses 1, 1, 2 and 4: the all list shows 4, the to-pay list the two at status 1, the
        // to-ship list the one at status 2. The status-4 order appears only under all.
        order(client, 1, 1, 1);
        order(client, 1, 2, 1);
        order(client, 2, 3, 1);
        order(client, 4, 4, 1);
        MallOrdersActivity all = ordersFromMyTab(R.id.text_all_dingd);
        RecyclerView rows = all.findViewById(R.id.recy_shopding_all);
        assertEquals(4, rows.getAdapter().getItemCount());

        MallOrdersActivity toPay = ordersFromMyTab(R.id.text_shopping_daifk);
        RecyclerView unpaid = toPay.findViewById(R.id.recy_shopding_fk);
        assertEquals(2, unpaid.getAdapter().getItemCount());
        assertTrue(texts(CartTest.row(unpaid, 0)).contains("待付款"));

        MallOrdersActivity toShip = ordersFromMyTab(R.id.text_shopping_daifahu);
        assertEquals(1, ((RecyclerView) toShip.findViewById(R.id.recy_shopding_dfh)).getAdapter().getItemCount());
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsRowWithTheBalance() {
        Store.Client client = loggedIn("13800000004");
        client.accountAmount = 200;
        // Two of product 2 at 59 make 118.00, shown with two decimals. Paying from 200 leaves 82.
        Store.StoreOrder order = order(client, 1, 2, 2);
        MallOrdersActivity toPay = ordersFromMyTab(R.id.text_shopping_daifk);
        RecyclerView rows = toPay.findViewById(R.id.recy_shopding_fk);
        CartTest.row(rows, 0).findViewById(R.id.btn_shopding_hou).performClick();

        PhotoPaymentOrderActivity pay = next(toPay, PhotoPaymentOrderActivity.class);
        assertEquals("118.00", text(pay, R.id.te_photo_price));
        pay.findViewById(R.id.rela_ye_payment_ppo).performClick();
        pay.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        assertEquals(2, order.status);
        assertEquals(82.0, client.accountAmount, 0.001);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen receives the paid order's id as "id_payprder".
        assertEquals("" + order.id, done.getStringExtra("id_payprder"));
    }

    @Test
    public void theDetailOfAnUnpaidOrderPaysOrCancelsIt() {
        Store.Client client = loggedIn("13800000005");
        Store.StoreOrder order = order(client, 1, 3, 1);
        MallOrdersActivity all = ordersFromMyTab(R.id.text_all_dingd);
        clickItem(all.findViewById(R.id.recy_shopding_all), 0);
        ShopTheOrderDetailsActivity detail = next(all, ShopTheOrderDetailsActivity.class);
        assertEquals(order.orderId, text(detail, R.id.text_shopding_bh));
        assertEquals("￥199.0", text(detail, R.id.text_shop_shifu_price));
        // An unpaid order's detail offers 立即付款 as its main button. The tap opens
        // PhotoPaymentOrderActivity with pay_type "5" and the order id; the test checks that
        // intent but does not follow it.
        assertEquals("立即付款", text(detail, R.id.btn_shopding_xianghou));

        detail.findViewById(R.id.btn_shopding_xianghou).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoPaymentOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("5", pay.getStringExtra("pay_type"));
        assertEquals("" + order.id, pay.getStringExtra("id"));

        // The second button cancels once rela_ale_dd_qr confirms. The order is removed from the
        // store, not just marked, and the screen returns to MallOrdersActivity.
        detail.findViewById(R.id.btn_shopding_xiangzhong).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_dd_qr).performClick();
        idle();
        assertFalse(backend.store.storeOrders.contains(order));
        assertEquals(MallOrdersActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailsPaymentIsRefusedWhenTheBalanceNoLongerCoversIt() {
        Store.Client client = loggedIn("13800000011");
        Store.StoreOrder order = order(client, 1, 4, 1);
        // The app's cached "accountAmount" says 500.0 while the store holds 100. Paying 239.00 is
        // still refused and the balance is untouched, so the decision follows the store and not
        // the cached figure.
        com.example.yimi_app_android.units.SpUtils.getInstance(RuntimeEnvironment.getApplication()).setString("accountAmount", "500.0");
        client.accountAmount = 100;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopTheOrderDetailsActivity.class)
                .putExtra("typenum", "1").putExtra("id", "" + order.id);
        ShopTheOrderDetailsActivity detail = Robolectric.buildActivity(ShopTheOrderDetailsActivity.class, open).setup().get();
        idle();
        detail.findViewById(R.id.btn_shopding_xianghou).performClick();
        PhotoPaymentOrderActivity pay = next(detail, PhotoPaymentOrderActivity.class);
        assertEquals("239.00", text(pay, R.id.te_photo_price));
        pay.findViewById(R.id.rela_ye_payment_ppo).performClick();
        pay.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.status);
        assertEquals(100.0, client.accountAmount, 0.001);
    }

    @Test
    public void aPaidOrderCannotBeCancelled() {
        Store.Client client = loggedIn("13800000006");
        Store.StoreOrder paid = order(client, 2, 3, 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopTheOrderDetailsActivity.class)
                .putExtra("typenum", "1").putExtra("id", "" + paid.id);
        // Opened with typenum "1" for an order already at status 2, the detail still offers
        // cancel. The store refuses with 只能取消未付款的订单 and keeps the order.
        ShopTheOrderDetailsActivity stale = Robolectric.buildActivity(ShopTheOrderDetailsActivity.class, open).setup().get();
        idle();
        stale.findViewById(R.id.btn_shopding_xiangzhong).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_dd_qr).performClick();
        idle();
        assertEquals("只能取消未付款的订单", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.storeOrders.contains(paid));
    }

    @Test
    public void aShippedOrderIsTrackedAndItsReceiptConfirmed() {
        Store.Client client = loggedIn("13800000007");
        Store.StoreOrder order = order(client, 2, 5, 1);
        // shipStoreOrder records the carrier and tracking number that MallLogisticsActivity later
        // shows, and the row then reads 已发货.
        backend.store.shipStoreOrder(order, "顺丰速运", "SF1234567890");
        MallOrdersActivity all = ordersFromMyTab(R.id.text_all_dingd);
        RecyclerView rows = all.findViewById(R.id.recy_shopding_all);
        assertTrue(texts(CartTest.row(rows, 0)).contains("已发货"));

        CartTest.row(rows, 0).findViewById(R.id.btn_shopding_qian).performClick();
        MallLogisticsActivity track = next(all, MallLogisticsActivity.class);
        assertEquals("顺丰速运", text(track, R.id.text_mall_logostocs_name));
        assertEquals("快递单号：SF1234567890", text(track, R.id.text_mall_logostocs_kddh));

        // Back in the same list, row 0's btn_shopding_hou confirms receipt through
        // rela_ale_shouh_qr. Status goes to 4, and the same row now offers 立即评价, so the list is
        // refreshed in place.
        CartTest.row(rows, 0).findViewById(R.id.btn_shopding_hou).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_shouh_qr).performClick();
        idle();
        assertEquals("收货完成", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order.status);
        assertTrue(texts(CartTest.row(rows, 0)).contains("立即评价"));
    }

    @Test
    public void anOrderNotYetShippedHasNoTrackingAndCannotBeReceived() {
        Store.Client client = loggedIn("13800000008");
        Store.StoreOrder order = order(client, 2, 5, 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MallLogisticsActivity.class)
                .putExtra("id", "" + order.id).putExtra("status", "2");
        MallLogisticsActivity track = Robolectric.buildActivity(MallLogisticsActivity.class, open).setup().get();
        idle();
        // An order that was never shipped has no carrier, and the logistics screen shows an empty
        // name.
        assertEquals("", text(track, R.id.text_mall_logostocs_name));

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ShopTheOrderDetailsActivity.class)
                .putExtra("typenum", "3").putExtra("id", "" + order.id);
        ShopTheOrderDetailsActivity stale = Robolectric.buildActivity(ShopTheOrderDetailsActivity.class, detail).setup().get();
        idle();
        // A detail opened with typenum "3" offers receipt for an order still at status 2. The
        // store refuses with 订单还未发货, leaves the status at 2 and sets no signTime.
        stale.findViewById(R.id.btn_shopding_xianghou).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_shouh_qr).performClick();
        idle();
        assertEquals("订单还未发货", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order.status);
        assertNull(order.signTime);
    }

    @Test
    public void aReviewedOrderIsBoughtAgainThenDeletedFromItsDetail() {
        Store.Client client = loggedIn("13800000009");
        Store.StoreOrder order = order(client, 4, 7, 3);
        // replied marks the status-4 order as reviewed. Its detail then offers 加入购物车 as the main
        // button and 删除订单 as the second.
        order.replied = true;
        MallOrdersActivity done = ordersFromMyTab(R.id.text_all_dingd);
        clickItem(done.findViewById(R.id.recy_shopding_all), 0);
        ShopTheOrderDetailsActivity detail = next(done, ShopTheOrderDetailsActivity.class);

        assertEquals("加入购物车", text(detail, R.id.btn_shopding_xianghou));
        detail.findViewById(R.id.btn_shopding_xianghou).performClick();
        idle();
        assertEquals("商品添加成功", ShadowToast.getTextOfLatestToast());
        Store.CartItem again = Store.of(client, backend.store.cart).get(0);
        assertEquals(7, again.productId);
        // Buying again makes a new cart line with the order line's product, 7, and its quantity,
        // 3.
        assertEquals(3, again.cartNum);

        assertEquals("删除订单", text(detail, R.id.btn_shopding_xiangzhong));
        detail.findViewById(R.id.btn_shopding_xiangzhong).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_remo_qr).performClick();
        idle();
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store.storeOrders.contains(order));
    }

    @Test
    public void theDrawersPeriodAndKeywordFilterTheAllOrdersList() {
        Store.Client client = loggedIn("13800000012");
        // A timestamp string in the previous calendar year. Only the first two orders get it; the
        // third keeps the current time from order().
        String lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1) + "-06-15 10:00:00";
        order(client, 4, 11, 1).createTime = lastYear;
        order(client, 4, 9, 1).createTime = lastYear;
        order(client, 4, 11, 1);
        MallOrdersActivity all = ordersFromMyTab(R.id.text_all_dingd);
        all.findViewById(R.id.btn_ayear_ago_mallord).performClick();
        ((android.widget.EditText) all.findViewById(R.id.editnav_xiangcha_mallord)).setText("纸尿裤");
        // btn_ayear_ago_mallord chooses the period and the keyword is 纸尿裤, and the results open in
        // a new MallOrdersActivity. Only the older product 11 order passes both filters: the newer
        // one fails the period and the product 9 one fails the keyword.
        all.findViewById(R.id.btn_nav_mallord_qr).performClick();
        MallOrdersActivity found = follow(all, MallOrdersActivity.class);
        RecyclerView rows = found.findViewById(R.id.recy_shopding_all);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(CartTest.row(rows, 0)).contains("纸尿裤L码"));
    }

    @Test
    public void aReviewedOrderIsDeletedFromItsRowButAnOpenOneIsNot() {
        Store.Client client = loggedIn("13800000010");
        Store.StoreOrder open = order(client, 3, 8, 1);
        Store.StoreOrder reviewed = order(client, 4, 8, 1);
        reviewed.replied = true;
        MallOrdersActivity all = ordersFromMyTab(R.id.text_all_dingd);
        RecyclerView rows = all.findViewById(R.id.recy_shopding_all);
        // Row 0 is the reviewed order, the later of the two created, and its left button reads
        // 删除订单. After the delete, the open status-3 order is still in the store and the list.
        View row = CartTest.row(rows, 0);
        assertEquals("删除订单", ((TextView) row.findViewById(R.id.btn_shopding_qian)).getText().toString());
        row.findViewById(R.id.btn_shopding_qian).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_remo_qr).performClick();
        idle();
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store.storeOrders.contains(reviewed));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(backend.store.storeOrders.contains(open));
    }
}
