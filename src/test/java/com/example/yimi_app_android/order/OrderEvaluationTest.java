/*
 * Tests rating a completed order and the evaluation lists, driving the real activities under
 * Robolectric against the backend store. rate turns a star count into a tap at a fixed place on a
 * laid-out rating bar. toEvaluate opens the rating screen with the extras the completed-order list
 * sends, and evaluated seeds an order that already carries an evaluation. The rating screen is
 * reached from the orders tab, directly, or from the evaluation centre. The tests check the stored
 * evaluation, the toasts, and where each screen goes next.
 */
package com.example.yimi_app_android.order;

import static com.example.yimi_app_android.order.OrderDeliveryTest.pickedPicture;
import static com.example.yimi_app_android.order.OrderDetailTest.ordersTab;
import static com.example.yimi_app_android.order.OrderListTest.numbers;
import static com.example.yimi_app_android.order.OrderListTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.OrderEvaluationCenterActivity;
import com.example.yimi_app_android.activity.OrderToEvaluateActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.RemainToBeEvaluatedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.Store;

/** Evaluating a completed order, and the lists of orders to evaluate and evaluated. */
public class OrderEvaluationTest extends AppTest {

    /** Taps a star bar at the given number of stars, as a finger would. */
    static void rate(View bar, int stars) {
        // Laying the bar out at 500 by 100 pixels gives it a known size, so the star reached
        // depends only on x; the touches assume 100-pixel stars.
        bar.layout(0, 0, 500, 100);
        // Touches 10 pixels inside the right end of the chosen star's 100-pixel slot, so 4 stars
        // gives x = 390 and 5 stars gives x = 490.
        float x = stars * 100 - 10;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, placed at the bar's vertical
        // middle, y = 50.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50, 0));
    }

    /** The evaluation screen of an order, as the list of completed orders opens it. */
    static OrderToEvaluateActivity toEvaluate(String orderId) {
        // The packer name sent here is what the screen shows in its packer label.
        return Robolectric.buildActivity(OrderToEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderToEvaluateActivity.class).putExtra("orderId", orderId)
                        .putExtra("orderPackPerson", "王师傅").putExtra("fanh_type", "2")).setup().get();
    }

    /**
     * Seeds a state-5 order that is already evaluated, with five on every score, a fixed creation
     * time and the given image URLs. Such an order belongs in the evaluated list and not among
     * those to evaluate. List.of rejects nulls, so no image argument may be null.
     */
    static Store.Order evaluated(Store.Client client, String orderId, String remark, String... images) {
        Store.Order order = order(client, orderId, 5, 60.0, Store.now());
        order.isEvaluate = 1;
        order.allServer = 5;
        order.evaluateRemark = remark;
        order.evaluation = new Store.OrderEvaluation();
        order.evaluation.orderId = orderId;
        order.evaluation.packServe = 5;
        order.evaluation.expressServe = 5;
        order.evaluation.allServe = 5;
        order.evaluation.remark = remark;
        order.evaluation.createTime = "2026-11-02 10:00:00";
        order.evaluation.imgs.addAll(List.of(images));
        return order;
    }

    @Test
    public void aCompletedOrderIsEvaluatedWithStarsTextAndAPhoto() throws IOException {
        Store.Client client = loggedIn("13700000031");
        Store.Order order = order(client, "DD6001", 5, 75.0, Store.now());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Tab 5 lists completed orders, which are in state 5.
        ParcelInformationActivity list = ordersTab(5);
        RecyclerView done = list.findViewById(R.id.recy_ding_yiwan);
        assertEquals(List.of("DD6001"), numbers(done, R.id.te_dd_yiwan_num));
        View evaluate = done.getChildAt(0).findViewById(R.id.btn_ding_yiwan_pingj);
        // An unevaluated completed order shows the evaluate button.
        assertEquals(View.VISIBLE, evaluate.getVisibility());
        evaluate.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderToEvaluateActivity.class.getName(), open.getComponent().getClassName());

        OrderToEvaluateActivity screen = Robolectric.buildActivity(OrderToEvaluateActivity.class, open).setup().get();
        // The packer name comes from the list's intent and is shown behind a label prefix.
        assertEquals("打包员：王师傅", ((TextView) screen.findViewById(R.id.text_otev_dabaoy)).getText().toString());
        // Bars one, two and three feed packServe, expressServe and allServe, as the asserts after
        // submitting show.
        rate(screen.findViewById(R.id.rat_ingbar_one), 5);
        rate(screen.findViewById(R.id.rat_ingbar_two), 4);
        rate(screen.findViewById(R.id.rat_ingbar_three), 5);
        assertEquals("满意", ((TextView) screen.findViewById(R.id.text_wuliu_xingp)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_dingd_pj)).setText("打包很仔细，物流稍慢");

        RecyclerView pictures = screen.findViewById(R.id.recycler_image_ote);
        // The photo goes through the same popup and album result path as in the problem answer
        // test.
        clickItem(pictures, 0);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fankui_fiv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, pickedPicture("box.png"));

        screen.findViewById(R.id.btn_ordto_evalu).performClick();
        // Idling lets the upload and the evaluation replies arrive before the order is checked.
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.isEvaluate);
        assertEquals(5, order.evaluation.packServe);
        assertEquals(4, order.evaluation.expressServe);
        assertEquals(5, order.evaluation.allServe);
        assertEquals("王师傅", order.evaluation.packPerson);
        assertEquals("打包很仔细，物流稍慢", order.evaluation.remark);
        assertEquals(1, order.evaluation.imgs.size());
        // The uploaded photo is referenced under the backend's files path.
        assertTrue(order.evaluation.imgs.get(0).startsWith(backend.url() + "files/"));
        Intent back = shadowOf(screen).getNextStartedActivity();
        // After success the screen sends the user back to the orders list on tab 5.
        assertEquals(5, back.getIntExtra("fragment_small_two", 0));
    }

    @Test
    public void anEvaluationWithoutAllStarsIsNotSent() {
        Store.Client client = loggedIn("13700000032");
        Store.Order order = order(client, "DD6101", 5, 75.0, Store.now());
        // Opened directly, and only bars one and three are rated below.
        OrderToEvaluateActivity screen = toEvaluate("DD6101");
        rate(screen.findViewById(R.id.rat_ingbar_one), 3);
        rate(screen.findViewById(R.id.rat_ingbar_three), 3);
        screen.findViewById(R.id.btn_ordto_evalu).performClick();
        idle();
        // With the second bar unset the app refuses, and the order stays unevaluated with no
        // evaluation object.
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.isEvaluate);
        assertNull(order.evaluation);
    }

    @Test
    public void aHalfStarForThePackerIsSentAsTheWholeStarItReaches() {
        Store.Client client = loggedIn("13700000034");
        Store.Order order = order(client, "DD6111", 5, 75.0, Store.now());
        OrderToEvaluateActivity screen = toEvaluate("DD6111");
        View packer = screen.findViewById(R.id.rat_ingbar_one);
        // Three stars first, then a second tap at x = 320. That point is 20 pixels into the fourth
        // 100-pixel slot, so it covers less than a whole star.
        rate(packer, 3);
        long now = SystemClock.uptimeMillis();
        packer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 320, 50, 0));
        packer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 320, 50, 0));
        rate(screen.findViewById(R.id.rat_ingbar_two), 4);
        rate(screen.findViewById(R.id.rat_ingbar_three), 5);
        screen.findViewById(R.id.btn_ordto_evalu).performClick();
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The partial fourth star is sent as 4, not 3.
        assertEquals(4, order.evaluation.packServe);
    }

    @Test
    public void anOrderEvaluatedFromTheCentreLeavesTheListToEvaluate() {
        Store.Client client = loggedIn("13700000035");
        order(client, "DD6211", 5, 40.0, Store.now());
        // The centre is opened with a bare intent and still lists the client's completed,
        // unevaluated order.
        RemainToBeEvaluatedActivity centre = Robolectric.buildActivity(RemainToBeEvaluatedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemainToBeEvaluatedActivity.class)).setup().get();
        idle();
        RecyclerView toEvaluate = centre.findViewById(R.id.recy_remo_daipj);
        assertEquals(List.of("DD6211"), numbers(toEvaluate, R.id.te_rem_ddh_num));
        toEvaluate.getChildAt(0).findViewById(R.id.btn_rem_pingj).performClick();
        // The centre starts the rating screen for a result, so the request intent is taken from
        // the for-result queue.
        Intent open = shadowOf(centre).getNextStartedActivityForResult().intent;
        OrderToEvaluateActivity screen = Robolectric.buildActivity(OrderToEvaluateActivity.class, open).setup().get();
        rate(screen.findViewById(R.id.rat_ingbar_one), 5);
        rate(screen.findViewById(R.id.rat_ingbar_two), 5);
        rate(screen.findViewById(R.id.rat_ingbar_three), 5);
        screen.findViewById(R.id.btn_ordto_evalu).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Robolectric does not deliver the finished screen's result by itself, so its result code
        // and intent are handed back to the centre by hand.
        shadowOf(centre).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        // After the result, the evaluated order has left the to-evaluate list.
        assertEquals(List.of(), numbers(toEvaluate, R.id.te_rem_ddh_num));
    }

    @Test
    public void theEvaluationCentreListsOrdersToEvaluateAndReadsBackAnEvaluation() {
        Store.Client client = loggedIn("13700000033");
        // The client name set here is what the read-back screen shows as the author.
        client.clientName = "小明";
        // Of the three orders, only DD6201 is completed and unevaluated: DD6202 is in state 4, and
        // DD6203 already carries an evaluation.
        order(client, "DD6201", 5, 40.0, Store.now());
        order(client, "DD6202", 4, 40.0, Store.now());
        evaluated(client, "DD6203", "包装很结实", backend.url() + "img/e1.png", backend.url() + "img/e2.png");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The centre is reached through MainActivity rather than opened directly, so the intent
        // the app builds itself is the one used.
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.image_shaidan).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RemainToBeEvaluatedActivity.class.getName(), open.getComponent().getClassName());
        RemainToBeEvaluatedActivity centre = Robolectric.buildActivity(RemainToBeEvaluatedActivity.class, open).setup().get();
        idle();

        // DD6202, in state 4, is in neither list.
        assertEquals(List.of("DD6201"), numbers(centre.findViewById(R.id.recy_remo_daipj), R.id.te_rem_ddh_num));
        RecyclerView evaluated = centre.findViewById(R.id.recy_remo_yipj);
        assertEquals(List.of("DD6203"), numbers(evaluated, R.id.te_rem_yipj_ddh_num));
        TextView remark = evaluated.getChildAt(0).findViewById(R.id.text_yipingj_wenzi);
        assertEquals("包装很结实", remark.getText().toString());
        // Tapping the remark opens the read-back screen for that evaluation.
        remark.performClick();
        Intent read = shadowOf(centre).getNextStartedActivity();
        assertEquals(OrderEvaluationCenterActivity.class.getName(), read.getComponent().getClassName());

        OrderEvaluationCenterActivity mine = Robolectric.buildActivity(OrderEvaluationCenterActivity.class, read).setup().get();
        idle();
        assertEquals("包装很结实", ((TextView) mine.findViewById(R.id.text_oec_pingx)).getText().toString());
        // The time shown is the createTime seeded by evaluated, unchanged.
        assertEquals("2026-11-02 10:00:00", ((TextView) mine.findViewById(R.id.text_oec_time)).getText().toString());
        assertEquals("小明", ((TextView) mine.findViewById(R.id.text_oec_name)).getText().toString());
        // There is one row per image URL passed to evaluated.
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.recy_oec_img)).getAdapter().getItemCount());
    }
}
