/*
 * Robolectric tests drive the refund flow of mall orders through the real screens and check the
 * shared backend Store after each step. One test asks for a refund on an unshipped order by
 * picking a reason, writing a note and adding a picture, then withdraws it from the reopened
 * detail screen. Another shows that a missing reason is stopped on the form and that shipping the
 * order first makes the backend refuse. The last fills the refund list from orders put straight
 * into the store, deletes the refunded one and opens the one still pending.
 */
package com.example.yimi_app_android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AfterARefundActivity;
import com.example.yimi_app_android.activity.ApplicationForDrawbackActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallOrdersActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Refunds of mall orders: asking (ApplicationForDrawbackActivity), withdrawing, and the refund list. */
public class RefundTest extends AppTest {

    /**
     * Opens the first order of the tab reached by R.id.text_shopping_daifahu, so the order made by
     * the calling test must be the only one listed there.
     */
    private static ShopTheOrderDetailsActivity detailFromToShipTab() {
        MallOrdersActivity toShip = OrderTest.ordersFromMyTab(R.id.text_shopping_daifahu);
        clickItem(toShip.findViewById(R.id.recy_shopding_dfh), 0);
        return OrderTest.next(toShip, ShopTheOrderDetailsActivity.class);
    }

    /** Picks a reason in the reason sheet. */
    private static void reason(ApplicationForDrawbackActivity form, int box) {
        form.findViewById(R.id.text_appfordra_xuanz).performClick();
        // The sheet is expected to be the newest dialog, so nothing else may open a dialog between
        // the click and this lookup.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(box)).setChecked(true);
        sheet.findViewById(R.id.btn_tuikyuanyin).performClick();
    }

    @Test
    public void aPaidOrderAsksForARefundWithReasonNoteAndPictureThenWithdrawsIt() {
        Store.Client client = loggedIn("13400000001");
        // With a fresh login this is the only order, and it is the one detailFromToShipTab opens.
        Store.StoreOrder order = OrderTest.order(client, 2, 15, 2);
        ShopTheOrderDetailsActivity detail = detailFromToShipTab();
        assertEquals("申请退款", OrderTest.text(detail, R.id.btn_shopding_xianghou));
        detail.findViewById(R.id.btn_shopding_xianghou).performClick();
        ApplicationForDrawbackActivity form = OrderTest.next(detail, ApplicationForDrawbackActivity.class);
        assertEquals("￥236.0", OrderTest.text(form, R.id.text_appfordraw_price));

        reason(form, R.id.che_tuik_three);
        assertEquals("未按预定时间发货", OrderTest.text(form, R.id.text_appfordra_xuanz));
        ((EditText) form.findViewById(R.id.edit_appfordra_beiz)).setText("等了一周");
        RecyclerView pictures = form.findViewById(R.id.recycler_image_afd);
        ReviewTest.pickPicture(form, CartTest.row(pictures, 0).findViewById(R.id.fankui_fiv));
        form.findViewById(R.id.btn_app_ford_tk).performClick();
        // Runs the work posted by the submit, so the confirmation dialog exists before it is
        // looked up.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_tuik_qr).performClick();
        // Lets the backend answer reach the activity before the toast and the order fields are
        // checked.
        idle();

        assertEquals("退款申请成功，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.refundStatus);
        assertEquals("未按预定时间发货", order.refundReason);
        assertEquals("等了一周", order.refundExplain);
        assertEquals(1, order.refundImages.size());

        // After a successful request the form starts the detail screen again, and its button now
        // offers withdrawal instead of a new request.
        ShopTheOrderDetailsActivity refunding = OrderTest.next(form, ShopTheOrderDetailsActivity.class);
        assertEquals("取消退款", OrderTest.text(refunding, R.id.btn_shopding_xianghou));
        refunding.findViewById(R.id.btn_shopding_xianghou).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_mib_qr).performClick();
        idle();
        assertEquals("售后申请取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.refundStatus);
        // Withdrawing closes the detail screen, and refundStatus goes back to 0.
        assertTrue(refunding.isFinishing());
    }

    @Test
    public void aRefundNeedsAReasonAndIsRefusedOnceTheOrderIsShipped() {
        Store.Client client = loggedIn("13400000002");
        Store.StoreOrder order = OrderTest.order(client, 2, 16, 1);
        ShopTheOrderDetailsActivity detail = detailFromToShipTab();
        detail.findViewById(R.id.btn_shopding_xianghou).performClick();
        ApplicationForDrawbackActivity form = OrderTest.next(detail, ApplicationForDrawbackActivity.class);

        // No reason has been picked yet, so the form stops with a toast before the reason is ever
        // sent.
        form.findViewById(R.id.btn_app_ford_tk).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        // The order is shipped after the form opened, so the refusal can only come from the
        // backend check made at submit time.
        backend.store.shipStoreOrder(order, "中通快递", "ZT100200300");
        reason(form, R.id.che_tuik_four);
        form.findViewById(R.id.btn_app_ford_tk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_tuik_qr).performClick();
        idle();
        assertEquals("该订单不能申请退款", ShadowToast.getTextOfLatestToast());
        // A refused request leaves the form open and refundStatus at 0.
        assertFalse(form.isFinishing());
        assertEquals(0, order.refundStatus);
    }

    @Test
    public void theRefundListShowsRefundOrdersAndDeletesARefundedOne() {
        Store.Client client = loggedIn("13400000003");
        // This order never gets a refundStatus, so it must stay out of the refund list, which the
        // count of 2 below confirms.
        OrderTest.order(client, 2, 1, 1);
        Store.StoreOrder asked = OrderTest.order(client, 2, 2, 1);
        // Setting the field directly puts the order into the asked state without going through the
        // form.
        asked.refundStatus = 1;
        Store.StoreOrder refunded = OrderTest.order(client, 2, 3, 1);
        refunded.refundStatus = 1;
        refunded.payType = 1;
        // Moves the order into the refunded state in the backend; the account amount afterwards
        // must read 199.0.
        backend.store.refundStoreOrder(refunded);
        assertEquals(199.0, client.accountAmount, 0.001);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.text_shopping_tuikuan).performClick();
        AfterARefundActivity refunds = OrderTest.next(main, AfterARefundActivity.class);
        RecyclerView rows = refunds.findViewById(R.id.recy_shop_shtk);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The refunded order comes first in the list and the pending one second.
        assertTrue(texts(CartTest.row(rows, 0)).contains("已退款"));
        assertTrue(texts(CartTest.row(rows, 1)).contains("退款中"));

        View row = CartTest.row(rows, 0);
        assertEquals("删除记录", ((TextView) row.findViewById(R.id.btn_shopding_qian)).getText().toString());
        // Only the refunded row is deleted; the delete button is checked to carry its label before
        // the tap.
        row.findViewById(R.id.btn_shopding_qian).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_remo_qr).performClick();
        idle();
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store.storeOrders.contains(refunded));
        // The adapter drops the deleted row, so index 0 now holds the pending order.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(CartTest.row(rows, 0)).contains("退款中"));

        clickItem(rows, 0);
        Intent open = shadowOf(refunds).getNextStartedActivity();
        assertEquals(ShopTheOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The id travels as a string extra, so it is compared with the number turned into text.
        assertEquals("" + asked.id, open.getStringExtra("id"));
        assertEquals("退款中", open.getStringExtra("rname"));
    }
}
