/*
 * Robolectric tests for the shipping-order lists in ParcelInformationActivity. order and applied
 * write fixtures straight into backend.store. fromMyTab reaches a list through MainActivity's
 * fifth tab, and numbers lays a list out to read the order numbers of its rows. A drawer search
 * starts BaiActivity, which in turn starts a filtered ParcelInformationActivity, so each test
 * builds both screens in turn. Other tests cover the to-receive and problem tabs, and ten-row
 * paging on the to-pay tab.
 */
package com.example.yimi_app_android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaiActivity;
import com.example.yimi_app_android.activity.DingLogisticsInformationActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** The shipping orders by status, with the drawer's period and keyword filter. */
public class OrderListTest extends AppTest {

    /** An order as the order step or the warehouse leaves it on the store. */
    static Store.Order order(Store.Client client, String orderId, int state, double cost, String createTime) {
        // Every field besides the arguments gets a fixed value. The order is returned after it is
        // added, so a caller can still change it, as the tests do with attnPerson and warehouseId.
        Store.Order order = new Store.Order();
        order.orderId = orderId;
        order.client = client;
        order.state = state;
        order.cost = cost;
        order.createTime = createTime;
        order.num = 2;
        order.warehouseId = "1";
        order.transitTd = "7";
        order.channelName = "EMS 经济线";
        order.channelLogo = backend.url() + "img/ems.png";
        order.attnPerson = "李雷";
        order.attnPhone = "0412345678";
        order.attnProvince = "澳大利亚";
        order.attnAddress = "12 George St, Sydney";
        order.attnPostcode = "2000";
        order.actualWeight = 3.5;
        order.orderPackPerson = "王师傅";
        backend.store.orders.add(order);
        return order;
    }

    /** A parcel applied for in an order, as the order step leaves it. */
    static Store.Parcel applied(Store.Order order) {
        Store.Parcel parcel = new Store.Parcel();
        parcel.client = order.client;
        parcel.state = 6;
        parcel.orderId = order.orderId;
        backend.store.parcels.add(parcel);
        return parcel;
    }

    /** MainActivity's My tab, and the screen that one of its buttons opens. */
    static ParcelInformationActivity fromMyTab(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(button).performClick();
        // The intent is checked to target ParcelInformationActivity before a screen is built from
        // it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ParcelInformationActivity.class.getName(), next.getComponent().getClassName());
        ParcelInformationActivity screen = Robolectric.buildActivity(ParcelInformationActivity.class, next).setup().get();
        idle();
        return screen;
    }

    /** The order numbers a list shows, laid out as a screen would. */
    static List<String> numbers(RecyclerView list, int numberId) {
        // Exact width and a very tall AT_MOST height let the RecyclerView create rows for the
        // whole list, not only one screenful. Only laid-out children are read, so rows below 20000
        // pixels would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(((android.widget.TextView) list.getChildAt(i).findViewById(numberId)).getText().toString());
        }
        return numbers;
    }

    @Test
    public void theAllTabListsEveryOrderAndTheDrawerFiltersByPeriodAndKeyword() {
        Store.Client client = loggedIn("13700000001");
        order(client, "DD1001", 1, 88.5, Store.now());
        order(client, "DD1002", 4, 120.0, Store.now()).attnPerson = "韩梅梅";
        // An order of the second warehouse lists too, though the app always sends whId 1.
        order(client, "DD0901", 5, 66.0, Store.daysFromNow(-400)).warehouseId = "2";

        ParcelInformationActivity screen = fromMyTab(R.id.text_all_parcel);
        RecyclerView all = screen.findViewById(R.id.recy_dingdall);
        // The all tab must list every order, newest first, including the second warehouse's one.
        assertEquals(List.of("DD1002", "DD1001", "DD0901"), numbers(all, R.id.te_dd_all_num));
        assertTrue(texts(all).contains("未付款"));
        assertTrue(texts(all).contains("需付金额：CN￥88.5"));

        // The drawer: the last three months, recipient 韩梅梅.
        screen.findViewById(R.id.btn_three_months).performClick();
        ((EditText) screen.findViewById(R.id.editnav_xiangcha)).setText("韩梅梅");
        screen.findViewById(R.id.btn_nav_qr).performClick();
        Intent bai = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaiActivity.class.getName(), bai.getComponent().getClassName());
        BaiActivity hop = Robolectric.buildActivity(BaiActivity.class, bai).setup().get();
        ParcelInformationActivity filtered = Robolectric.buildActivity(ParcelInformationActivity.class,
                shadowOf(hop).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView found = filtered.findViewById(R.id.recy_dingdall);
        // Rows of the filtered list use a different number view than the plain list.
        assertEquals(List.of("DD1002"), numbers(found, R.id.te_ddnav_all_num));
    }

    @Test
    public void aShippedOrderFoundByTheDrawerIsTrackedAndStaysShownWhenPulledUp() {
        Store.Client client = loggedIn("13700000004");
        order(client, "DD4101", 4, 120.0, Store.now()).attnPerson = "韩梅梅";

        ParcelInformationActivity screen = fromMyTab(R.id.text_all_parcel);
        screen.findViewById(R.id.btn_three_months).performClick();
        ((EditText) screen.findViewById(R.id.editnav_xiangcha)).setText("韩梅梅");
        screen.findViewById(R.id.btn_nav_qr).performClick();
        BaiActivity hop = Robolectric.buildActivity(BaiActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ParcelInformationActivity filtered = Robolectric.buildActivity(ParcelInformationActivity.class,
                shadowOf(hop).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView found = filtered.findViewById(R.id.recy_dingdall);
        row(found, 0).findViewById(R.id.btn_ding_allnav_chak).performClick();
        Intent track = shadowOf(filtered).getNextStartedActivity();
        assertEquals(DingLogisticsInformationActivity.class.getName(), track.getComponent().getClassName());
        // The tracking screen receives the order's state, 4, as the string extra biaoji.
        assertEquals("4", track.getStringExtra("biaoji"));

        ((SmartRefreshLayout) filtered.findViewById(R.id.smartRefreshLayout_dingd_all)).autoLoadMore();
        idle();
        assertEquals(List.of("DD4101"), numbers(found, R.id.te_ddnav_all_num));
        assertEquals(View.VISIBLE, found.getVisibility());
    }

    @Test
    public void theMyTabButtonsOpenTheToReceiveAndProblemTabs() {
        Store.Client client = loggedIn("13700000002");
        order(client, "DD2001", 2, 50.0, Store.now());
        order(client, "DD2002", 4, 70.0, Store.now());
        // Of the two state-3 orders, only this one carries a problem record. The packing tab lists
        // both, and the problem tab only this one.
        Store.Order problem = order(client, "DD2003", 3, 90.0, Store.now());
        problem.isProblemparts = 1;
        problem.problem = new Store.OrderProblem();
        problem.problem.id = "P1";
        problem.problem.ptype = 1;
        problem.problem.myRemark = "收件人电话有误";

        order(client, "DD2004", 3, 60.0, Store.now());
        ParcelInformationActivity packing = com.example.yimi_app_android.order.OrderDetailTest.ordersTab(3);
        assertEquals(List.of("DD2004", "DD2003"), numbers(packing.findViewById(R.id.recy_ding_dabaoz), R.id.te_dd_dabz_num));

        ParcelInformationActivity toReceive = fromMyTab(R.id.image_stay_sign_for);
        // The to-receive tab shows only the state-4 order.
        assertEquals(List.of("DD2002"), numbers(toReceive.findViewById(R.id.recy_ding_shouh), R.id.te_dd_shouh_num));

        ParcelInformationActivity problems = fromMyTab(R.id.image_my_wentpj);
        RecyclerView list = problems.findViewById(R.id.recy_ding_wentdingd);
        assertEquals(List.of("DD2003"), numbers(list, R.id.te_dd_wenti_num));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btn_ding_wenti_pingj).getVisibility());
    }

    @Test
    public void theToPayTabLoadsTenAtATimeAndStopsAtTheEnd() {
        Store.Client client = loggedIn("13700000003");
        // Twelve to-pay orders, DD3000 to DD3011, costing 10 to 21. The state-2 order DD3999 below
        // must not appear on this tab.
        for (int i = 0; i < 12; i++) {
            order(client, String.format("DD3%03d", i), 1, 10 + i, Store.now());
        }
        order(client, "DD3999", 2, 5.0, Store.now());
        // The extras open the to-pay tab directly, without going through MainActivity.
        Intent toPay = new Intent(RuntimeEnvironment.getApplication(), ParcelInformationActivity.class)
                .putExtra("fragment_two", 1).putExtra("fragment_small_two", 1).putExtra("sqfh", "0")
                .putExtra("isnav", "0").putExtra("toubu", "1");
        ParcelInformationActivity screen = Robolectric.buildActivity(ParcelInformationActivity.class, toPay).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recy_ding_daif);
        // Pages are 10 long: 10 at first, 12 after one load-more, and still 12 once the store has
        // no more.
        assertEquals(10, list.getAdapter().getItemCount());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh_ding_daif);
        refresh.autoLoadMore();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
