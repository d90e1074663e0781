/*
 * Tests the order detail, payment and cancellation flows by opening the real activities under
 * Robolectric against the backend store. ordersTab and confirm are shared with the other order
 * tests. ordersTab builds the orders list on a chosen tab the way the app's own navigation does.
 * confirm accepts whichever dialog was shown last, so it must come right after the click that
 * opens that dialog. Each test seeds orders in the store, acts through views, and checks toasts,
 * started intents and the store's order, parcel and balance fields.
 */
package com.example.yimi_app_android.order;

import static com.example.yimi_app_android.order.OrderListTest.applied;
import static com.example.yimi_app_android.order.OrderListTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.activity.TheParcelPhotosActivity;
import com.example.yimi_app_android.units.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** An order's detail, paying an unpaid order, cancelling one. */
public class OrderDetailTest extends AppTest {

    /** The orders side of ParcelInformationActivity on one tab, as the app's own buttons open it. */
    static ParcelInformationActivity ordersTab(int tab) {
        // fragment_two 1 selects the orders side and fragment_small_two selects the tab; the
        // remaining string extras are set as the app's own buttons set them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParcelInformationActivity.class)
                .putExtra("fragment_two", 1).putExtra("fragment_small_two", tab).putExtra("sqfh", "0")
                .putExtra("isnav", "0").putExtra("toubu", "1").putExtra("fanhui", "1");
        ParcelInformationActivity screen = Robolectric.buildActivity(ParcelInformationActivity.class, intent).setup().get();
        // Idling before returning lets the list finish loading, so callers can read rows straight
        // away.
        idle();
        return screen;
    }

    /** Confirms the app's own confirmation dialog. */
    static void confirm(int button) {
        // Takes the most recently shown dialog; if none was shown, this is null and the click
        // throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(button).performClick();
        // Idles so the reply to whatever the button sent is handled before the caller checks
        // toasts or the store.
        idle();
    }

    @Test
    public void aRowOpensTheDetailWithItsPackagesTheirPhotosAndACopyableNumber() {
        Store.Client client = loggedIn("13700000011");
        // The order is in state 4 with a price of 132.5, which is the sum of the two fees added
        // below: 120.5 + 12.0.
        Store.Order order = order(client, "DD4001", 4, 132.5, Store.now());
        Store.OrderFee freight = new Store.OrderFee();
        freight.costName = "运费";
        freight.cost = 120.5;
        Store.OrderFee insurance = new Store.OrderFee();
        insurance.costName = "保价费";
        insurance.cost = 12.0;
        order.fees.add(freight);
        order.fees.add(insurance);
        // Adds two packages, each with a main image and two extra pictures, all served from the
        // backend's img path.
        for (String name : new String[]{"运动鞋", "保温杯"}) {
            Store.OrderPackage pack = new Store.OrderPackage();
            pack.productName = name;
            pack.productTypeName = "日用品";
            pack.img = backend.url() + "img/" + name + ".png";
            pack.pictures.add(backend.url() + "img/" + name + "-1.png");
            pack.pictures.add(backend.url() + "img/" + name + "-2.png");
            order.packages.add(pack);
        }

        ParcelInformationActivity list = ordersTab(0);
        // Tab 0 lists all orders, and clicking row 0 starts the detail.
        clickItem(list.findViewById(R.id.recy_dingdall), 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TheOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        TheOrderDetailsActivity detail = Robolectric.buildActivity(TheOrderDetailsActivity.class, open).setup().get();
        idle();

        assertEquals("订单: DD4001", ((TextView) detail.findViewById(R.id.text_theod_dingdanh)).getText().toString());
        assertEquals("已发货", ((TextView) detail.findViewById(R.id.text_shif_fukuan)).getText().toString());
        // The recipient line joins name and phone with two spaces.
        assertEquals("李雷  0412345678", ((TextView) detail.findViewById(R.id.text_od_nameandnum)).getText().toString());
        assertEquals("合计: CN￥132.5", ((TextView) detail.findViewById(R.id.text_od_heji)).getText().toString());
        // The piece count follows the number of packages, here two.
        assertEquals("2件", ((TextView) detail.findViewById(R.id.text_od_jianshu)).getText().toString());
        // A state-4 order offers signing as its main action.
        assertEquals("立即签收", ((TextView) detail.findViewById(R.id.rela_dd_hou)).getText().toString());
        // Fee rows show the fee names and their prices prefixed with CN￥.
        List<String> fees = texts(detail.findViewById(R.id.recycler_theod));
        assertTrue(fees.contains("保价费"));
        assertTrue(fees.contains("CN￥120.5"));

        // Unlike the tracking number copy, the order number copy keeps its label prefix.
        detail.findViewById(R.id.btn_theod_fuz).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("订单: DD4001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView packages = detail.findViewById(R.id.recy_theod_baog);
        clickItem(packages, 1);
        // Tapping the photo of package 1, the second package, opens its pictures.
        packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_baog_theprd_photo).performClick();
        Intent photos = shadowOf(detail).getNextStartedActivity();
        // Other intents may be queued before the photo screen's, so the queue is drained until
        // that activity's intent is found or the queue is empty.
        while (photos != null && !TheParcelPhotosActivity.class.getName().equals(photos.getComponent().getClassName())) {
            photos = shadowOf(detail).getNextStartedActivity();
        }
        TheParcelPhotosActivity gallery = Robolectric.buildActivity(TheParcelPhotosActivity.class, photos).setup().get();
        // The banner counter ends in /2, matching the package's two extra pictures. The package's
        // main image travels separately as the img extra.
        assertEquals("/2", ((TextView) gallery.findViewById(R.id.text_num_thepar_banner)).getText().toString());
        assertEquals(backend.url() + "img/保温杯.png", photos.getStringExtra("img"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheBalance() {
        Store.Client client = loggedIn("13700000012");
        // The backend balance and the cached value the app reads are both 200.
        client.accountAmount = 200;
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).setString("accountAmount", "200.0");
        Store.Order order = order(client, "DD4101", 1, 88.5, Store.now());

        ParcelInformationActivity list = ordersTab(1);
        // Tab 1 lists unpaid orders, which are in state 1.
        RecyclerView toPay = list.findViewById(R.id.recy_ding_daif);
        clickItem(toPay, 0);
        // Drops the detail intent started by the row click, so the next read returns the pay
        // button's intent.
        shadowOf(list).getNextStartedActivity();
        toPay.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_ding_daif_fuk).performClick();
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoPaymentOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay button passes pay_type as the string 3, the same value the next test puts on its
        // hand-built intent.
        assertEquals("3", pay.getStringExtra("pay_type"));

        PhotoPaymentOrderActivity payment = Robolectric.buildActivity(PhotoPaymentOrderActivity.class, pay).setup().get();
        // The price is shown with two decimals, so 88.5 appears as 88.50.
        assertEquals("88.50", ((TextView) payment.findViewById(R.id.te_photo_price)).getText().toString());
        // Balance payment has to be selected before paying.
        payment.findViewById(R.id.rela_ye_payment_ppo).performClick();
        payment.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();

        assertEquals(2, order.state);
        // Paying from the balance moves the order to state 2 and debits the account: 200 - 88.5 =
        // 111.5.
        assertEquals(111.5, client.accountAmount, 0.001);
        Intent success = shadowOf(payment).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("88.50", success.getStringExtra("text_buy_lijiprices"));
    }

    @Test
    public void aShortBalanceIsRefusedAndWeChatLeavesTheOrderUnpaid() {
        Store.Client client = loggedIn("13700000013");
        client.accountAmount = 20;
        // The balance the app last read was larger than what the account holds now.
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).setString("accountAmount", "100.0");
        Store.Order order = order(client, "DD4201", 1, 60.0, Store.now());
        // The payment screen is opened directly with the extras the pay button would carry.
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PhotoPaymentOrderActivity.class)
                .putExtra("pay_type", "3").putExtra("payPrice", "60.0").putExtra("orderId", "DD4201");

        PhotoPaymentOrderActivity payment = Robolectric.buildActivity(PhotoPaymentOrderActivity.class, pay).setup().get();
        payment.findViewById(R.id.btn_photo_ljzf).performClick();
        // Paying with no method chosen is refused with a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        payment.findViewById(R.id.rela_ye_payment_ppo).performClick();
        payment.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        // The backend's 20 does not cover 60, even though the cached 100 would. The refusal leaves
        // both the order state and the balance unchanged.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.state);
        assertEquals(20, client.accountAmount, 0.001);

        // WeChat payment records one SDK pay order of type 2 for this order, left unpaid, and the
        // order itself stays in state 1.
        payment.findViewById(R.id.rela_wx_payment_ppo).performClick();
        payment.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        List<Store.SdkPayOrder> started = Store.of(client, backend.store.sdkPayOrders);
        assertEquals(1, started.size());
        assertEquals("DD4201", started.get(0).orderId);
        assertEquals(2, started.get(0).ty);
        assertEquals(1, order.state);
        assertFalse(started.get(0).paid);
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsRow() {
        Store.Client client = loggedIn("13700000014");
        order(client, "DD4301", 1, 30.0, Store.now());
        // The second order is tied to a parcel, to check that cancelling the order frees the
        // parcel.
        Store.Parcel parcel = applied(order(client, "DD4302", 1, 40.0, Store.now()));

        ParcelInformationActivity list = ordersTab(1);
        RecyclerView toPay = list.findViewById(R.id.recy_ding_daif);
        assertEquals(2, toPay.getAdapter().getItemCount());
        // Row 0 is DD4302, the later order, since DD4301 is the one left after the cancel.
        clickItem(toPay, 0);
        shadowOf(list).getNextStartedActivity();
        toPay.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_ding_daif_qux).performClick();
        confirm(R.id.qxdingd_qd);

        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        // Only DD4301 remains for this client in the store, and the list drops to one row without
        // being reopened.
        assertEquals(List.of("DD4301"), Store.of(client, backend.store.orders).stream().map(o -> o.orderId).collect(java.util.stream.Collectors.toList()));
        assertEquals(1, toPay.getAdapter().getItemCount());
        // Its parcel awaits application again.
        assertEquals(2, parcel.state);
        assertNull(parcel.orderId);
    }

    @Test
    public void aPaidOrderCancelledFromTheDetailIsRefundedButAPackedOneStays() {
        Store.Client client = loggedIn("13700000015");
        order(client, "DD4401", 2, 45.0, Store.now());
        Store.Order packed = order(client, "DD4402", 2, 55.0, Store.now());

        // The detail is opened directly for a paid order, with list type 2.
        TheOrderDetailsActivity detail = Robolectric.buildActivity(TheOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TheOrderDetailsActivity.class)
                        .putExtra("te_dd_df_num", "DD4401").putExtra("dd_type", "2").putExtra("proState", "5")).setup().get();
        idle();
        // The secondary button asks for confirmation and then cancels the paid order.
        detail.findViewById(R.id.rela_dd_qian).performClick();
        confirm(R.id.qxdingd_qd);
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        // The 45.0 that was paid is credited back to the balance.
        assertEquals(45.0, client.accountAmount, 0.001);
        // The detail then sends the user back to the list on tab 2.
        assertEquals(2, shadowOf(detail).getNextStartedActivity().getIntExtra("fragment_small_two", 0));

        // This second detail loads while DD4402 is still in state 2, so the screen still offers
        // cancelling.
        TheOrderDetailsActivity stale = Robolectric.buildActivity(TheOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TheOrderDetailsActivity.class)
                        .putExtra("te_dd_df_num", "DD4402").putExtra("dd_type", "2").putExtra("proState", "5")).setup().get();
        idle();
        packed.state = 3;  // the warehouse starts packing it meanwhile
        stale.findViewById(R.id.rela_dd_qian).performClick();
        confirm(R.id.qxdingd_qd);
        // The backend refuses by the order's current state: it keeps the order and refunds
        // nothing.
        assertEquals("订单已打包，不能取消", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.orders.contains(packed));
        assertEquals(45.0, client.accountAmount, 0.001);
    }
}
