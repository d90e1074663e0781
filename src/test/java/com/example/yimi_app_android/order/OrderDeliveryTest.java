/*
 * Drives the order screens under Robolectric against the in-process backend store: each test seeds
 * a logged-in client's orders, opens the real activities, clicks their views, and then checks both
 * what the screens show and what the store holds. The static helpers ship, raise and pickedPicture
 * either change a Store.Order or build a gallery result, so they must run before the activity that
 * lists the order is built. Each screen's started intents are read back one at a time from its
 * shadow and used to build the next activity, which is how the tests walk from list to detail to
 * action.
 */
package com.example.yimi_app_android.order;

import static com.example.yimi_app_android.order.OrderDetailTest.confirm;
import static com.example.yimi_app_android.order.OrderDetailTest.ordersTab;
import static com.example.yimi_app_android.order.OrderListTest.applied;
import static com.example.yimi_app_android.order.OrderListTest.numbers;
import static com.example.yimi_app_android.order.OrderListTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.DingLogisticsInformationActivity;
import com.example.yimi_app_android.activity.ImmediateActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import backend.Store;

/** Tracking an order, signing for it, and answering or cancelling a problem the warehouse raised. */
public class OrderDeliveryTest extends AppTest {

    /** The warehouse ships an order: a tracking number and the carrier's events. */
    static void ship(Store.Order order, String number, String... events) {
        // Moves the order into state 4, the state the to-receive tab (tab 4 below) lists, and
        // dates packing three days back and leaving two days back.
        order.state = 4;
        order.orderExpreNum = number;
        order.packingTime = Store.daysFromNow(-3);
        order.outTime = Store.daysFromNow(-2);
        // Events are dated counting up to yesterday in argument order: with three events they fall
        // 3, 2 and 1 days ago. The last argument is therefore the newest, and the tracking screen
        // lists it first.
        for (int i = 0; i < events.length; i++) {
            Store.OrderTrack track = new Store.OrderTrack();
            track.date = Store.daysFromNow(i - events.length);
            track.statusDescription = events[i];
            order.tracks.add(track);
        }
    }

    /** The warehouse raises a problem on an order. */
    static Store.OrderProblem raise(Store.Order order, String id, int ptype, String remark) {
        // Marks the order as a problem order and attaches a fresh problem. A second raise on the
        // same order replaces the problem but keeps the entries the first call added to
        // channelCards.
        order.isProblemparts = 1;
        order.problem = new Store.OrderProblem();
        order.problem.id = id;
        order.problem.ptype = ptype;
        order.problem.myRemark = remark;
        order.problem.createTime = Store.now();
        // Each call adds these two card types, which is why the card picker on the answer screen
        // shows exactly two rows.
        order.channelCards.add("身份证");
        order.channelCards.add("护照");
        return order.problem;
    }

    /** A picture in the phone's storage, as the gallery would hand it back. */
    static Intent pickedPicture(String name) throws IOException {
        // The file goes in the application's cache directory, and its file URI is what the result
        // intent carries as data.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Copies the bundled img.png resource byte for byte; try-with-resources closes both
        // streams even if a read or write throws.
        try (InputStream in = Store.class.getResourceAsStream("img.png"); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void aShippedOrderIsTrackedFromItsRow() {
        Store.Client client = loggedIn("13700000021");
        Store.Order order = order(client, "DD5001", 2, 99.0, Store.now());
        ship(order, "EA123456789AU", "已出库", "到达悉尼转运中心", "派送中");

        ParcelInformationActivity list = ordersTab(4);
        RecyclerView toReceive = list.findViewById(R.id.recy_ding_shouh);
        // Clicking the row itself starts the detail screen. That intent is popped and dropped so
        // that the next read returns the one started by the row's tracking button.
        clickItem(toReceive, 0);
        shadowOf(list).getNextStartedActivity();
        toReceive.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_ding_shouh_fuk).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DingLogisticsInformationActivity.class.getName(), open.getComponent().getClassName());

        // The tracking screen is built from the exact intent the list started, so whatever extras
        // the list put on it reach the screen.
        DingLogisticsInformationActivity tracking = Robolectric.buildActivity(DingLogisticsInformationActivity.class, open).setup().get();
        idle();
        // The shown number carries a label prefix; the copy further down puts only the bare number
        // on the clipboard.
        assertEquals("快递单号: EA123456789AU", ((TextView) tracking.findViewById(R.id.text_dinglogis_danh)).getText().toString());
        assertEquals("已发货", ((TextView) tracking.findViewById(R.id.text_dinglogis_yifk)).getText().toString());
        assertEquals("送至: 澳大利亚", ((TextView) tracking.findViewById(R.id.text_dinglogis_songguo)).getText().toString());
        RecyclerView events = tracking.findViewById(R.id.recy_logis_intransit);
        // There is one row per carrier event passed to ship.
        assertEquals(3, events.getAdapter().getItemCount());
        List<String> shown = texts(events);
        // The newest event, which is the last argument to ship, comes first.
        assertEquals("派送中", shown.get(0));
        assertTrue(shown.contains("已出库"));

        // Copying sets the primary clip and shows a confirmation toast; both are checked.
        tracking.findViewById(R.id.ding_logis_fuz).performClick();
        ClipboardManager clipboard = (ClipboardManager) tracking.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EA123456789AU", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("快递单号复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShippedOrderIsSignedForFromTheToReceiveTab() {
        Store.Client client = loggedIn("13700000022");
        Store.Order order = order(client, "DD5101", 2, 70.0, Store.now());
        // A single event is enough here, because signing is checked without reading the tracking
        // history.
        ship(order, "EA000000001AU", "已出库");

        ParcelInformationActivity list = ordersTab(4);
        RecyclerView toReceive = list.findViewById(R.id.recy_ding_shouh);
        // The shipped order is the only row in the to-receive list.
        assertEquals(List.of("DD5101"), numbers(toReceive, R.id.te_dd_shouh_num));
        toReceive.getChildAt(0).findViewById(R.id.btn_ding_shouh_qians).performClick();
        // Signing asks for confirmation first. confirm taps the dialog's accept button and idles
        // so the reply is handled before the asserts.
        confirm(R.id.rela_ale_gbqs_qr);

        assertEquals("订单签收成功", ShadowToast.getTextOfLatestToast());
        // Signing moves the store's order from state 4 to 5 and records a sign time. The row also
        // leaves the list without the tab being reopened.
        assertEquals(5, order.state);
        assertNotNull(order.signforTime);
        assertEquals(0, toReceive.getAdapter().getItemCount());
    }

    @Test
    public void aProblemIsAnsweredWithANewRecipientAnIdAndAProofPicture() throws IOException {
        Store.Client client = loggedIn("13700000023");
        Store.Order order = order(client, "DD5201", 2, 80.0, Store.now());
        // Problem type 3 asks for both a new recipient and a proof picture, as the two visible
        // sections checked below show.
        Store.OrderProblem problem = raise(order, "P5201", 3, "地址不详，请补充地址并上传证明");
        // Granted to the application before any screen opens, so the picture step further down
        // runs with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Tab 6 lists problem orders.
        ParcelInformationActivity list = ordersTab(6);
        RecyclerView problems = list.findViewById(R.id.recy_ding_wentdingd);
        numbers(problems, R.id.te_dd_wenti_num);
        // The row's answer button opens the answer screen directly, with no detail screen in
        // between.
        problems.getChildAt(0).findViewById(R.id.btn_ding_wenti_pingj).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ImmediateActivity.class.getName(), open.getComponent().getClassName());

        ImmediateActivity screen = Robolectric.buildActivity(ImmediateActivity.class, open).setup().get();
        idle();
        // The remark given to raise is shown as the problem description.
        assertEquals("地址不详，请补充地址并上传证明", ((TextView) screen.findViewById(R.id.text_wentmiaos)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rela_alter_address).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rela_uploading_prove).getVisibility());

        ((EditText) screen.findViewById(R.id.edit_imm_name)).setText("李雷");
        ((EditText) screen.findViewById(R.id.edit_imm_nub)).setText("0498765432");
        ((EditText) screen.findViewById(R.id.edit_imm_address)).setText("8 King St, Melbourne");
        ((EditText) screen.findViewById(R.id.edit_imm_youb)).setText("3000");
        // Opens the card-type dialog, which lists the two types raise added.
        screen.findViewById(R.id.text_imm_zhengjselect).performClick();
        AlertDialog cards = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView cardList = cards.findViewById(R.id.recy_immdeate);
        assertEquals(2, cardList.getAdapter().getItemCount());
        clickItem(cardList, 1);
        // Each row shows its card type followed by its 1-based position.
        assertEquals(List.of("身份证", "1", "护照", "2"), texts(cardList));
        // Tapping the row's inner layout writes the chosen type into the selector field.
        cardList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_kedian_imm).performClick();
        assertEquals("护照", ((TextView) screen.findViewById(R.id.text_imm_zhengjselect)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_imm_chizname)).setText("LI LEI");
        ((EditText) screen.findViewById(R.id.edit_imm_zhengjnum)).setText("E12345678");

        RecyclerView pictures = screen.findViewById(R.id.recycler_immdia);
        // The first tile of the picture list is the one that opens the source popup.
        clickItem(pictures, 0);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fankui_fiv).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the album starts an activity for result. Its request intent is then fed back
        // with the copied picture, as if the gallery had returned it.
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, pickedPicture("proof.png"));
        // The list grows from one tile to two after a single picture, yet the problem below
        // receives only one image.
        assertEquals(2, pictures.getAdapter().getItemCount());

        // Submitting sends the answer; idling lets the backend replies arrive before the store is
        // checked.
        screen.findViewById(R.id.btn_immed_tijiao).performClick();
        idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The problem moves from proState 1 to 2. The card fields land on the problem, while the
        // name and address land on the order.
        assertEquals(2, problem.proState);
        assertEquals("护照", problem.receiverCodeType);
        assertEquals("E12345678", problem.receiverCodeNum);
        assertEquals("李雷", order.attnPerson);
        assertEquals("8 King St, Melbourne", order.attnAddress);
        assertEquals(1, problem.imgs.size());
        // The stored image URL is backend.url() plus files/ plus a key. Stripping that prefix
        // gives the key into the store's file map, and the bytes stored there must be non-empty.
        String served = problem.imgs.get(0).substring((backend.url() + "files/").length());
        assertTrue(backend.store.files.get(served).length > 0);
        // After success the screen sends the user back to the orders list on tab 6.
        assertEquals(6, shadowOf(screen).getNextStartedActivity().getIntExtra("fragment_small_two", 0));
    }

    @Test
    public void anIncompleteRecipientIsRefusedAndAProblemOrderCanBeCancelled() {
        Store.Client client = loggedIn("13700000024");
        Store.Order form = order(client, "DD5301", 2, 80.0, Store.now());
        // Problem type 1 asks only for recipient details, so the proof section is hidden.
        Store.OrderProblem problem = raise(form, "P5301", 1, "收件人电话有误");
        Store.Order other = order(client, "DD5302", 2, 35.0, Store.now());
        // other is tied to a parcel so that cancelling it can be checked to release the parcel.
        Store.Parcel parcel = applied(other);
        raise(other, "P5302", 4, "包裹含违禁品，无法寄送");

        // The detail is opened straight from an intent carrying the order number, list type 6 and
        // problem state 1, the same extras a problem row sends.
        TheOrderDetailsActivity detail = Robolectric.buildActivity(TheOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TheOrderDetailsActivity.class)
                        .putExtra("te_dd_df_num", "DD5301").putExtra("dd_type", "6").putExtra("proState", "1")).setup().get();
        idle();
        // For this problem order, the detail's main button offers handling the problem and opens
        // the answer screen.
        assertEquals("立即处理", ((TextView) detail.findViewById(R.id.rela_dd_hou)).getText().toString());
        detail.findViewById(R.id.rela_dd_hou).performClick();
        ImmediateActivity screen = Robolectric.buildActivity(ImmediateActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.rela_uploading_prove).getVisibility());
        screen.findViewById(R.id.text_imm_zhengjselect).performClick();
        RecyclerView cardList = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.recy_immdeate);
        assertEquals(2, cardList.getAdapter().getItemCount());
        // The card dialog still lists two types, and it is cancelled without a pick.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ((EditText) screen.findViewById(R.id.edit_imm_name)).setText("");
        screen.findViewById(R.id.btn_immed_tijiao).performClick();
        idle();
        // The app refuses with a toast, and the problem stays at proState 1.
        assertEquals("请填写完整的收件人信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, problem.proState);

        ParcelInformationActivity list = ordersTab(6);
        RecyclerView problems = list.findViewById(R.id.recy_ding_wentdingd);
        // Both problem orders are listed with DD5302 first, so row 0 below is the one cancelled.
        assertEquals(List.of("DD5302", "DD5301"), numbers(problems, R.id.te_dd_wenti_num));
        problems.getChildAt(0).findViewById(R.id.btn_ding_yiwan_qux).performClick();
        confirm(R.id.qxdingd_qd);
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        // Cancelling removes the order from the store and credits its 35.0 price to the balance,
        // while the other problem order stays listed.
        assertFalse(backend.store.orders.contains(other));
        assertEquals(35.0, client.accountAmount, 0.001);
        assertEquals(1, problems.getAdapter().getItemCount());
        // The parcel returns to state 2 with no order id, so it can be applied for again.
        assertEquals(2, parcel.state);
        assertNull(parcel.orderId);
    }
}
