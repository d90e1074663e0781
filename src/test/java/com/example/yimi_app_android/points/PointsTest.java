/*
 * Drives the points screens end to end under Robolectric: each test logs a client in, writes
 * sign-ins, point records or orders straight into backend.store, then taps through the screens the
 * way a user would and checks both the views and the store's lists. Screens are chained by taking
 * the intent that one activity's shadow recorded as started and opening it, so every step depends
 * on the click before it having started an activity. openPoints and redeem wrap the shared
 * navigation paths. Expected prices, totals and sign-in rewards are worked out from the seed, so
 * the assertions follow the seed data rather than fixed numbers.
 */
package com.example.yimi_app_android.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ChangeTheResultsActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.ForRecordActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MiBiDetailActivity;
import com.example.yimi_app_android.activity.MibiShoppingMallActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import backend.Store;

/** Daily sign-in, the points mall, redeeming, the points history and the redemption records. */
public class PointsTest extends AppTest {

    /** Opens the My tab and taps the points row, the way a user reaches the sign-in screen. */
    private IntegralActivity openPoints() {
        // The idle() calls sit between each click and the next view lookup, so the My tab is
        // showing before its points row is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.rela_c).performClick();
        // getNextStartedActivity hands back the intent MainActivity fired for the row tap, and
        // open builds the points screen from that same intent.
        return open(IntegralActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * The view is cast to TextView, so the id must name a TextView or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Adds a sign-in for the day daysAgo before today, where 0 means today. LocalDate.toString
     * gives the ISO yyyy-MM-dd form, and createTime appends a fixed morning time to it. Records
     * are appended without checks, so a test can build any streak, including gaps.
     */
    private static void signedIn(Store.Client client, int daysAgo) {
        Store.SignIn signIn = new Store.SignIn();
        signIn.client = client;
        signIn.date = LocalDate.now().minusDays(daysAgo).toString();
        signIn.createTime = signIn.date + " 08:00:00";
        backend.store.signIns.add(signIn);
    }

    /**
     * Returns the seed's own PointProduct instance rather than a copy, so a test that changes
     * remainStock on it changes the seed entry. get() throws if no product has that id.
     */
    private static Store.PointProduct pointProduct(int id) {
        return backend.store.seed.pointProducts.stream().filter(p -> p.id == id).findFirst().get();
    }

    @Test
    public void signingInContinuesTheStreakAndAddsItsDaysPoints() {
        // Sign-ins two days ago and yesterday form a two-day streak that ends yesterday. The
        // client starts with 7 points.
        Store.Client client = loggedIn("13800000001");
        client.point = 7;
        signedIn(client, 2);
        signedIn(client, 1);
        IntegralActivity integral = openPoints();

        List<Integer> signPoints = backend.store.seed.signPoints;
        // The first day's reward label is "+" followed by signPoints[0].
        assertEquals("+" + signPoints.get(0), text(integral, R.id.text_day_bi_one));
        // The second gold marker is shown and the third is not: only the two days already signed
        // are marked.
        assertEquals(View.VISIBLE, integral.findViewById(R.id.image_gold_two).getVisibility());
        assertEquals(View.GONE, integral.findViewById(R.id.image_gold_three).getVisibility());
        assertTrue(texts(integral.findViewById(R.id.rec_mib_shu)).contains("已经连续签到2天"));
        assertEquals(View.VISIBLE, integral.findViewById(R.id.btn_ljqd).getVisibility());

        integral.findViewById(R.id.btn_ljqd).performClick();
        idle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Today is the third consecutive day, so index 2 of signPoints is the reward. With a
        // reward of 5, for example, the balance becomes 7 + 5 = 12.
        assertEquals(7 + signPoints.get(2), client.point);
        assertEquals(3, Store.of(client, backend.store.signIns).size());

        // A successful sign-in starts a fresh IntegralActivity, and the reloaded screen is checked
        // for the new streak and balance.
        IntegralActivity reloaded = open(IntegralActivity.class, shadowOf(integral).getNextStartedActivity());
        assertTrue(texts(reloaded.findViewById(R.id.rec_mib_shu)).contains("已经连续签到3天"));
        assertTrue(texts(reloaded.findViewById(R.id.rec_mib_shu)).contains(String.valueOf(7 + signPoints.get(2))));
        // After the reload the third marker is lit, the signed-in button is shown and the sign-in
        // button is hidden.
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.image_gold_three).getVisibility());
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.btn_yqdhui).getVisibility());
        assertEquals(View.GONE, reloaded.findViewById(R.id.btn_ljqd).getVisibility());
    }

    @Test
    public void aMissedDayRestartsTheStreakAndASecondSignInADayIsRefused() {
        Store.Client client = loggedIn("13800000002");
        // The two sign-ins end two days ago, so yesterday is missing and the streak counts as
        // broken.
        signedIn(client, 3);
        signedIn(client, 2);
        IntegralActivity integral = openPoints();
        // With a broken streak even the first day's marker is hidden and the label reads zero
        // days.
        assertEquals(View.GONE, integral.findViewById(R.id.image_gold_one).getVisibility());
        assertTrue(texts(integral.findViewById(R.id.rec_mib_shu)).contains("已经连续签到0天"));

        integral.findViewById(R.id.btn_ljqd).performClick();
        idle();
        // A restarted streak pays the first day's reward, signPoints[0].
        assertEquals((int) backend.store.seed.signPoints.get(0), client.point);
        IntegralActivity reloaded = open(IntegralActivity.class, shadowOf(integral).getNextStartedActivity());
        assertTrue(texts(reloaded.findViewById(R.id.rec_mib_shu)).contains("已经连续签到1天"));

        // The mall tab of the screen brings the sign-in button back; the replacement refuses a second one today.
        reloaded.findViewById(R.id.text_mibi_sc).performClick();
        // The repeated tap happens on the same day, so the app must refuse it instead of paying
        // again.
        reloaded.findViewById(R.id.btn_ljqd).performClick();
        idle();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals((int) backend.store.seed.signPoints.get(0), client.point);
        // The count of 3 is the two seeded sign-ins plus today's single accepted one. The refused
        // tap added no record and no points.
        assertEquals(3, Store.of(client, backend.store.signIns).size());
    }

    @Test
    public void thePointsMallListsTheProductsAndShowsADetail() {
        Store.Client client = loggedIn("13800000003");
        client.point = 260;
        IntegralActivity integral = openPoints();
        // The seed decides both expected counts: the points grid and the mall's top list hold only
        // products that are both shown and hot, while the gifts list holds every shown product.
        long hot = backend.store.seed.pointProducts.stream().filter(p -> p.isShow == 1 && p.isHot == 1).count();
        long shown = backend.store.seed.pointProducts.stream().filter(p -> p.isShow == 1).count();
        RecyclerView grid = integral.findViewById(R.id.recy_mibi_shop);
        assertEquals(hot, grid.getAdapter().getItemCount());

        // lin_more_goods moves from the points screen to the full mall, which shows the client's
        // 260-point balance.
        integral.findViewById(R.id.lin_more_goods).performClick();
        MibiShoppingMallActivity mall = open(MibiShoppingMallActivity.class, shadowOf(integral).getNextStartedActivity());
        assertEquals("260", text(mall, R.id.text_dq_mibinum));
        assertEquals(hot, ((RecyclerView) mall.findViewById(R.id.recy_good_value_for)).getAdapter().getItemCount());
        RecyclerView gifts = mall.findViewById(R.id.recy_best_gifts);
        assertEquals(shown, gifts.getAdapter().getItemCount());

        // Position 2 is the third shown product, which this test expects to be product id 3. The
        // detail intent carries the id as a string extra.
        clickItem(gifts, 2);
        Intent detail = shadowOf(mall).getNextStartedActivity();
        Store.PointProduct cup = pointProduct(3);
        assertEquals(String.valueOf(cup.id), detail.getStringExtra("id"));
        MCDetailsActivity details = open(MCDetailsActivity.class, detail);
        assertEquals(cup.name, text(details, R.id.text_mc_name));
        assertEquals("库存" + cup.remainStock + "/" + cup.allStock + "件", text(details, R.id.text_mc_kc));
        assertEquals(cup.price + "米币", text(details, R.id.text_mc_mibnum));
        // The member price is Math.round(price * vipDiscount). With a price of 150 and a discount
        // of 0.8, for example, it is 120. Math.round on a double returns a long, so the text has
        // no decimal part.
        assertEquals(Math.round(cup.price * cup.vipDiscount) + "米币", text(details, R.id.text_mc_mibnum_hei));
    }

    /** The detail of a product as the points grid opens it, then "redeem" and the confirmation. */
    private MCDetailsActivity redeem(int productId) {
        IntegralActivity integral = openPoints();
        integral.findViewById(R.id.lin_more_goods).performClick();
        MibiShoppingMallActivity mall = open(MibiShoppingMallActivity.class, shadowOf(integral).getNextStartedActivity());
        RecyclerView gifts = mall.findViewById(R.id.recy_best_gifts);
        // Scans the gifts rows until one contains the product's name. There is no upper bound, so
        // the product must appear in the list.
        int position = 0;
        while (!texts(row(gifts, position)).contains(pointProduct(productId).name)) {
            position++;
        }
        clickItem(gifts, position);
        MCDetailsActivity details = open(MCDetailsActivity.class, shadowOf(mall).getNextStartedActivity());
        // Tapping redeem opens a confirmation dialog. Clicking its confirm view performs the
        // exchange, and idle() lets the outcome (a result screen or a toast) settle before callers
        // inspect the returned detail screen.
        details.findViewById(R.id.btn_mibi_liji_duih).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_mib_qr).performClick();
        idle();
        return details;
    }

    @Test
    public void redeemingGoodsSpendsThePointsAndPutsThemInTheWarehouse() {
        Store.Client client = loggedIn("13800000004");
        client.point = 500;
        Store.PointProduct bag = pointProduct(1);
        // The stock is read before redeeming because bag is the seed's own object and the
        // redemption lowers its remainStock.
        int stock = bag.remainStock;
        MCDetailsActivity details = redeem(1);

        Intent result = shadowOf(details).getNextStartedActivity();
        ChangeTheResultsActivity done = open(ChangeTheResultsActivity.class, result);
        // The result screen shows the amount paid, here the full list price because the client is
        // not a member.
        assertEquals(bag.price + "米币", text(done, R.id.text_change_sucprice));
        assertEquals("该兑换商品预计2-3个工作日放入您的仓库内", text(done, R.id.text_ispt_mb));
        assertEquals(500 - bag.price, client.point);
        assertEquals(stock - 1, bag.remainStock);
        List<Store.Parcel> parcels = Store.of(client, backend.store.parcels);
        assertEquals(1, parcels.size());
        // A redeemed goods product produces exactly one parcel for the client, in state 1.
        assertEquals(1, parcels.get(0).state);

        done.findViewById(R.id.btn_change_goum).performClick();
        Intent warehouse = shadowOf(done).getNextStartedActivity();
        assertEquals(ParcelInformationActivity.class.getName(), warehouse.getComponent().getClassName());
        // The result screen's button opens ParcelInformationActivity with the fragment_two extra
        // set to 2.
        assertEquals(2, warehouse.getIntExtra("fragment_two", 0));
    }

    @Test
    public void aMemberPaysTheMemberPriceAndACouponGoesToTheCoupons() {
        Store.Client client = loggedIn("13800000005");
        client.isVip = 1;
        client.point = 200;
        Store.PointProduct bag = pointProduct(1);
        redeem(1);
        // The member price is cast from the long that Math.round returns to int, so it can be
        // compared with client.point.
        int vipPrice = (int) Math.round(bag.price * bag.vipDiscount);
        assertEquals(200 - vipPrice, client.point);

        // The second redemption, a coupon product, is charged on top of the first, and its result
        // screen routes to the coupon centre instead of the warehouse.
        Store.PointProduct coupon = pointProduct(2);
        MCDetailsActivity details = redeem(2);
        ChangeTheResultsActivity done = open(ChangeTheResultsActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("已放入您的优惠券中心", text(done, R.id.text_ispt_mb));
        assertEquals(200 - vipPrice - coupon.price, client.point);
        List<Store.Coupon> coupons = Store.of(client, backend.store.coupons);
        assertEquals(1, coupons.size());
        // The coupon amounts are doubles, so they are compared with a tolerance of 0.001.
        assertEquals(coupon.couponMoney, coupons.get(0).couponMoney, 0.001);
        done.findViewById(R.id.btn_change_goum).performClick();
        assertEquals(DiscountCouponActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberOnTheFirstVisitGetsTheMemberPriceFromTheGrid() {
        Store.Client client = loggedIn("13800000020");
        client.isVip = 1;
        IntegralActivity integral = openPoints();
        // The redeem button on the first grid row skips the mall and starts the detail screen
        // directly. Its id and price extras are strings.
        row(integral.findViewById(R.id.recy_mibi_shop), 0).findViewById(R.id.btn_mibi_liji_duih).performClick();
        Intent detail = shadowOf(integral).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("id"));
        // The price extra must already be the rounded member price, so the detail screen starts
        // from the discounted figure on the very first visit.
        assertEquals(String.valueOf(Math.round(pointProduct(1).price * pointProduct(1).vipDiscount)), detail.getStringExtra("price"));
    }

    @Test
    public void aMemberOpeningThePointsMallFromTheMyTabGetsTheMemberPrice() {
        Store.Client client = loggedIn("13800000021");
        client.isVip = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        // rela_baoyou on the My tab opens the mall directly, without passing through the points
        // screen. The member price must still reach the detail intent.
        main.findViewById(R.id.rela_baoyou).performClick();
        MibiShoppingMallActivity mall = open(MibiShoppingMallActivity.class, shadowOf(main).getNextStartedActivity());
        row(mall.findViewById(R.id.recy_best_gifts), 0).findViewById(R.id.btn_bestgif_liji_duih).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals(String.valueOf(Math.round(pointProduct(1).price * pointProduct(1).vipDiscount)), detail.getStringExtra("price"));
    }

    @Test
    public void redeemingIsRefusedWhenThePointsDoNotCoverItOrTheStockIsGone() {
        Store.Client client = loggedIn("13800000006");
        // 90 points is not enough to cover product 1, so the confirmation shows the shortage toast
        // and starts nothing.
        client.point = 90;
        MCDetailsActivity details = redeem(1);
        assertEquals("米币不足，无法兑换", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(90, client.point);

        Store.PointProduct tag = pointProduct(4);
        // Product 4 is emptied through the shared seed object, so the next redemption meets zero
        // stock.
        tag.remainStock = 0;
        redeem(4);
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(90, client.point);
        // Neither refusal creates a point order or touches the balance.
        assertTrue(Store.of(client, backend.store.pointOrders).isEmpty());
    }

    @Test
    public void aSoldOutProductShowsOutOfStockInTheMall() {
        loggedIn("13800000019");
        Store.PointProduct tag = pointProduct(4);
        // The stock is set to zero before the mall opens, so the list is drawn with the sold-out
        // state.
        tag.remainStock = 0;
        IntegralActivity integral = openPoints();
        integral.findViewById(R.id.lin_more_goods).performClick();
        MibiShoppingMallActivity mall = open(MibiShoppingMallActivity.class, shadowOf(integral).getNextStartedActivity());
        RecyclerView gifts = mall.findViewById(R.id.recy_best_gifts);
        int position = 0;
        while (!texts(row(gifts, position)).contains(tag.name)) {
            position++;
        }
        // A sold-out row shows the stock-shortage button in place of the redeem button.
        View item = row(gifts, position);
        assertEquals(View.VISIBLE, item.findViewById(R.id.btn_bestgif_liji_kucbuz).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.btn_bestgif_liji_duih).getVisibility());
    }

    @Test
    public void thePointsHistoryTotalsAndPagesTheRecords() {
        Store.Client client = loggedIn("13800000007");
        // Builds 15 records: records 5, 10 and 15 spend 20 points each, and the other twelve earn
        // 10 each. Records 1 to 12 carry fixed past timestamps, and records 13 to 15 carry
        // Store.now().
        for (int i = 1; i <= 15; i++) {
            Store.PointRecord record = new Store.PointRecord();
            record.client = client;
            record.point = i % 5 == 0 ? -20 : 10;
            record.remark = "记录" + i;
            record.createTime = i <= 12 ? "2026-01-" + (10 + i) + " 09:00:00" : Store.now();
            backend.store.pointRecords.add(record);
        }
        IntegralActivity integral = openPoints();
        integral.findViewById(R.id.mibimingxi).performClick();
        MiBiDetailActivity history = open(MiBiDetailActivity.class, shadowOf(integral).getNextStartedActivity());

        // The expected totals come from these records. Total earned is 12 × 10 = 120. Today's
        // earnings are records 13 and 14 at 10 each, which gives 20, because record 15 is a spend.
        // Total spent is 3 × 20 = 60.
        assertEquals("120", text(history, R.id.text_mibi_leijimib_num));
        assertEquals("20", text(history, R.id.text_mibi_jinrhd_num));
        assertEquals("60", text(history, R.id.text_mibi_xiaof_num));
        RecyclerView rows = history.findViewById(R.id.recy_mibimingx);
        // The first page holds 10 rows, with record 15 (-20) at the top.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).contains("-20"));
        assertTrue(texts(row(rows, 0)).contains("记录15"));

        SmartRefreshLayout refresh = history.findViewById(R.id.smartRefreshLayout_dingd_all);
        // The first load-more brings in the remaining 5 rows. The second finds nothing and leaves
        // the count at 15.
        refresh.autoLoadMore();
        idle();
        assertEquals(15, rows.getAdapter().getItemCount());
        refresh.autoLoadMore();
        idle();
        assertEquals(15, rows.getAdapter().getItemCount());
    }

    @Test
    public void theRedemptionRecordsListTheExchangesNewestFirst() {
        Store.Client client = loggedIn("13800000008");
        // Builds 12 orders with ids ending 101 to 112, payPoint 10 × i and createTime growing with
        // i, so order 12 is the newest at 120 points.
        for (int i = 1; i <= 12; i++) {
            Store.PointOrder order = new Store.PointOrder();
            order.id = "MB0000" + (100 + i);
            order.client = client;
            order.payPoint = 10 * i;
            order.productType = 1;
            order.remark = "兑换" + i;
            order.createTime = "2026-02-" + (10 + i) + " 10:00:00";
            backend.store.pointOrders.add(order);
        }
        IntegralActivity integral = openPoints();
        integral.findViewById(R.id.lin_more_goods).performClick();
        MibiShoppingMallActivity mall = open(MibiShoppingMallActivity.class, shadowOf(integral).getNextStartedActivity());
        mall.findViewById(R.id.rela_for_record).performClick();
        ForRecordActivity records = open(ForRecordActivity.class, shadowOf(mall).getNextStartedActivity());

        RecyclerView rows = records.findViewById(R.id.recy_mibi_forrecord);
        // The records list pages 10 at a time. The top row is the newest order, shown with its id
        // and -120.
        assertEquals(10, rows.getAdapter().getItemCount());
        List<String> first = texts(row(rows, 0));
        assertTrue(first.contains("订单编号：MB0000112"));
        assertTrue(first.contains("-120"));
        ((SmartRefreshLayout) records.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        idle();
        // One load-more fetches the last two orders, for 12 in all.
        assertEquals(12, rows.getAdapter().getItemCount());
    }
}
