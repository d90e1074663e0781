/*
 * Tests the coupon screens against Store. Coupons are seeded directly with the coupon helper, and
 * a screen is reached either by clicking from MainActivity or by building the activity from an
 * intent with the extras its caller sends. Ownership, state (2 for used), expiry and channel
 * limits decide which list a coupon lands in, or whether it shows at all. Assertions read the
 * laid-out rows through rows(), check badge visibility, and inspect the intent a button starts or
 * the result a picker sets before finishing.
 */
package com.example.yimi_app_android.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.HistoricalCouponActivity;
import com.example.yimi_app_android.activity.HistoricalCouponShopActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallCouponActivity;
import com.example.yimi_app_android.activity.ParcelCouponActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** My coupons, their history, the new-client pack, and the coupons that fit an order at checkout. */
public class CouponTest extends AppTest {

    /**
     * These couponType values split freight coupons, shown in recy_express, from mall coupons,
     * shown in recy_store.
     */
    private static final int EXPRESS = 1;
    private static final int MALL = 2;

    /** A coupon held by a client; daysLeft below 0 means it has expired. */
    private static Store.Coupon coupon(Store.Client client, int type, String name, double money, double min, int daysLeft) {
        // Each coupon gets a fresh id from nextId, state 1 and no channel limit. Its get time is
        // ten days back and its expiry is daysLeft days ahead, so daysLeft -1 makes a coupon that
        // has already expired.
        Store.Coupon coupon = new Store.Coupon();
        coupon.id = String.valueOf(backend.store.nextId());
        coupon.client = client;
        coupon.couponType = type;
        coupon.state = 1;
        coupon.couponName = name;
        coupon.couponMoney = money;
        coupon.couponMinMoney = min;
        // The int cast drops the fraction, so a minimum of 100.0 gives "满100可用", and a minimum of
        // 0 gives "无门槛".
        coupon.couponRestrictDesc = min > 0 ? "满" + (int) min + "可用" : "无门槛";
        coupon.channelNames = "全部渠道";
        coupon.couponGetTime = Store.daysFromNow(-10);
        coupon.couponExpireTime = Store.daysFromNow(daysLeft);
        backend.store.coupons.add(coupon);
        return coupon;
    }

    /**
     * couponRestrictChannel 1 limits the coupon to the comma-separated channelIds, and
     * channelNames is what the picker quotes when it refuses the coupon.
     */
    private static Store.Coupon onlyFor(Store.Coupon coupon, String channelIds, String names) {
        coupon.couponRestrictChannel = 1;
        coupon.channelIds = channelIds;
        coupon.channelNames = names;
        return coupon;
    }

    private static Intent intent(Class<? extends Activity> type) {
        // Names the activity by class inside the app package, so a screen can be built with
        // exactly the extras its caller would send.
        return new Intent().setClassName("com.example.yimi_app_android", type.getName());
    }

    /** The texts of each row of a list, laid out as on a screen. */
    private static List<List<String>> rows(RecyclerView list) {
        // Measuring at 1080 wide and laying out 4000 tall gives every row of these short lists an
        // attached child. Only attached children are read, so rows beyond that height would be
        // missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * btn5 switches MainActivity to the tab that holds rela_b. Clicking rela_b starts
     * DiscountCouponActivity, which is then opened from the intent that was started.
     */
    private static DiscountCouponActivity openMyCoupons(MainActivity main) {
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.rela_b).performClick();
        return open(DiscountCouponActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void myCouponsListTheUsableOnesOfEachKindAndLeadToWhereTheyAreUsed() {
        Store.Client client = loggedIn("13700000101");
        Store.Coupon freight = coupon(client, EXPRESS, "运费满减券", 15, 100, 20);
        // An expired coupon, a used one (state 2) and another client's coupon are seeded so the
        // lists must filter all three out.
        coupon(client, EXPRESS, "过期运费券", 8, 0, -1);
        coupon(client, EXPRESS, "已用运费券", 5, 0, 20).state = 2;
        Store.Coupon mall = coupon(client, MALL, "商城满减券", 30, 200, 2);
        coupon(client, MALL, "过期商城券", 10, 0, -3);
        coupon(backend.store.addClient("secret1"), EXPRESS, "别人的券", 50, 0, 20);

        DiscountCouponActivity screen = openMyCoupons(openMain());
        RecyclerView express = screen.findViewById(R.id.recy_express);
        List<List<String>> expressRows = rows(express);
        assertEquals(1, expressRows.size());
        assertTrue(expressRows.get(0).contains(freight.couponName));
        // The express row writes its minimum as "满100元可用" and its amount as "15" without decimals.
        assertTrue(expressRows.get(0).contains("满100元可用"));
        assertTrue(expressRows.get(0).contains("15"));

        RecyclerView store = screen.findViewById(R.id.recy_store);
        List<List<String>> storeRows = rows(store);
        assertEquals(1, storeRows.size());
        assertTrue(storeRows.get(0).contains(mall.couponName));
        // The mall row prints the minimum as a double, so 200 shows as "200.0".
        assertTrue(storeRows.get(0).contains("200.0"));
        // It runs out within three days: the "expiring" badge shows.
        assertEquals(View.VISIBLE, store.getChildAt(0).findViewById(R.id.image_store_kdq).getVisibility());

        // The express use button opens ParcelInformationActivity with fragment_two set to 2. The
        // mall button goes back to MainActivity with manss set to 2.
        express.getChildAt(0).findViewById(R.id.btn_express_lan).performClick();
        Intent use = shadowOf(screen).getNextStartedActivity();
        assertEquals(ParcelInformationActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(2, use.getIntExtra("fragment_two", 0));
        store.getChildAt(0).findViewById(R.id.btn_store_lan).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("manss", 0));
    }

    @Test
    public void aMallCouponShowsItsAmount() {
        Store.Client client = loggedIn("13700000107");
        coupon(client, MALL, "商城满减券", 30, 200, 20);

        DiscountCouponActivity screen = openMyCoupons(openMain());
        assertTrue(texts(row(screen.findViewById(R.id.recy_store), 0)).contains("30.0"));
    }

    @Test
    public void theHistoryLinksListTheUsedAndExpiredCouponsOfEachKind() {
        Store.Client client = loggedIn("13700000103");
        coupon(client, EXPRESS, "可用运费券", 15, 0, 20);
        Store.Coupon used = coupon(client, EXPRESS, "已用运费券", 5, 0, 20);
        used.state = 2;
        Store.Coupon expired = coupon(client, EXPRESS, "过期运费券", 8, 50, -1);
        Store.Coupon oldMall = coupon(client, MALL, "过期商城券", 10, 0, -3);
        coupon(client, MALL, "可用商城券", 20, 0, 9);

        DiscountCouponActivity screen = openMyCoupons(openMain());
        screen.findViewById(R.id.text_select_history).performClick();
        HistoricalCouponActivity history = open(HistoricalCouponActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView rows = history.findViewById(R.id.recy_history_coupon);
        List<List<String>> texts = rows(rows);
        // There are two express rows: the used coupon with its used badge, then the expired one
        // with its "满50元可用" limit and its expired badge. The usable express coupon is left out.
        assertEquals(2, texts.size());
        assertTrue(texts.get(0).contains(used.couponName));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.image_his_cou_ysy).getVisibility());
        assertTrue(texts.get(1).contains(expired.couponName));
        assertTrue(texts.get(1).contains("满50元可用"));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.image_his_cou_ygq).getVisibility());

        screen.findViewById(R.id.text_select_history_store).performClick();
        HistoricalCouponShopActivity shopHistory = open(HistoricalCouponShopActivity.class,
                shadowOf(screen).getNextStartedActivity());
        List<List<String>> shopTexts = rows(shopHistory.findViewById(R.id.recy_history_shop_coupon));
        // Only the expired mall coupon shows, and the usable one with nine days left stays off the
        // history.
        assertEquals(1, shopTexts.size());
        assertTrue(shopTexts.get(0).contains(oldMall.couponName));
    }

    @Test
    public void aReturningClientClaimsThePackFromHomeAndFindsEachCouponInItsTab() {
        Store.Client client = loggedIn("13700000104");
        client.isNew = 2;
        MainActivity main = openMain();
        // A second Home is opened so that two pack dialogs are showing, and the latest one is
        // claimed first.
        openMain();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btn_alerthuang).performClick();
        idle();
        assertEquals("优惠券领取成功", ShadowToast.getTextOfLatestToast());
        // A successful claim shows the success toast and leaves isGet at 0 on the client.
        assertEquals(0, client.isGet);

        // The other Home still shows its dialog: the pack is not handed out twice.
        Dialog stale = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        // Index size - 2 picks the dialog shown before the latest, which belongs to the first
        // Home.
        stale.findViewById(R.id.btn_alerthuang).performClick();
        idle();
        assertEquals("您已领取过新人优惠券", ShadowToast.getTextOfLatestToast());
        // The refused claim adds nothing, so the client still holds exactly the two pack coupons,
        // one of each kind.
        assertEquals(2, Store.of(client, backend.store.coupons).size());

        DiscountCouponActivity screen = openMyCoupons(main);
        List<List<String>> express = rows(screen.findViewById(R.id.recy_express));
        List<List<String>> store = rows(screen.findViewById(R.id.recy_store));
        assertEquals(1, express.size());
        assertTrue(express.get(0).contains("新人运费券"));
        assertEquals(1, store.size());
        assertTrue(store.get(0).contains("新人商城券"));
    }

    @Test
    public void theShippingOrderCouponPickerOffersOnlyCouponsThatFitTheChannelAndCost() {
        Store.Client client = loggedIn("13700000105");
        Store.Coupon small = coupon(client, EXPRESS, "满50减5", 5, 50, 20);
        Store.Coupon big = coupon(client, EXPRESS, "满50减12", 12, 50, 20);
        Store.Coupon tooHigh = coupon(client, EXPRESS, "满100减20", 20, 100, 20);
        Store.Coupon ems = onlyFor(coupon(client, EXPRESS, "EMS专享", 10, 0, 20), "3", "EMS");
        Store.Coupon ours = onlyFor(coupon(client, EXPRESS, "空运专享", 8, 0, 20), "5,7", "空运");
        coupon(client, EXPRESS, "过期券", 30, 0, -1);
        coupon(client, MALL, "商城券", 30, 0, 20);

        // As PaymentOfOrderActivity opens it: the order's channel and freight, no card coupon ticked.
        Intent intent = intent(ParcelCouponActivity.class).putExtra("bs_numall", 80f)
                .putExtra("text_shou_qudids", "7").putExtra("couponMoney", "5.0")
                .putExtra("jiaisxuanz", "0").putExtra("isc", "2");
        // The freight is 80 and the channel id is 7. Both 满50 coupons fit because 80 ≥ 50, and the
        // air coupon fits because its ids "5,7" include 7. 满100 fails as "运费未满100元", and the EMS
        // coupon, limited to id 3, fails as "仅限EMS使用". Expired and mall coupons appear in neither
        // list.
        ParcelCouponActivity picker = open(ParcelCouponActivity.class, intent);
        RecyclerView usable = picker.findViewById(R.id.recy_par_couke);
        List<List<String>> fit = rows(usable);
        // Usable coupons are ordered by amount, largest first: 12, then 8, then 5.
        assertEquals(3, fit.size());
        assertTrue(fit.get(0).contains(big.couponName));
        assertTrue(fit.get(1).contains(ours.couponName));
        assertTrue(fit.get(2).contains(small.couponName));
        List<List<String>> notFit = rows(picker.findViewById(R.id.recy_par_coubuke));
        assertEquals(2, notFit.size());
        assertTrue(notFit.get(0).contains(tooHigh.couponName));
        assertTrue(notFit.get(0).contains("运费未满100元"));
        assertTrue(notFit.get(1).contains(ems.couponName));
        assertTrue(notFit.get(1).contains("仅限EMS使用"));

        // Choosing a row finishes the picker with result code 2. It returns the coupon id, the
        // amount as "12" without decimals, and ainy as the int 1.
        usable.getChildAt(0).findViewById(R.id.rela_oarcouke).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(2, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals(big.id, chosen.getStringExtra("id_yhj"));
        assertEquals("12", chosen.getStringExtra("text_parcouke_price_twos"));
        assertEquals(1, chosen.getIntExtra("ainy", -1));
    }

    @Test
    public void theMallCouponPickerOffersTheCouponsTheCartItemsReach() {
        Store.Client client = loggedIn("13700000106");
        // The first seeded product is used, so the price comes from seed data rather than from
        // this test.
        Store.Product product = backend.store.seed.products.get(0);
        List<String> cartIds = new ArrayList<>();
        // Two cart rows with counts 2 and 1 make the order total three times the product price.
        for (int count : new int[]{2, 1}) {
            Store.CartItem item = new Store.CartItem();
            item.id = backend.store.nextId();
            item.client = client;
            item.productId = product.id;
            item.cartNum = count;
            backend.store.cart.add(item);
            cartIds.add(String.valueOf(item.id));
        }
        double total = product.price * 3;
        // A minimum of floor(total) is always reached, and floor(total) + 1 never is. For a price
        // of 33.3 the total is 99.9, so minimums of 99 and 100 split into the valid and invalid
        // lists.
        Store.Coupon reached = coupon(client, MALL, "满额券", 6, Math.floor(total), 20);
        Store.Coupon notReached = coupon(client, MALL, "大额券", 50, Math.floor(total) + 1, 20);
        coupon(client, MALL, "过期商城券", 100, 0, -1);
        coupon(client, EXPRESS, "运费券", 10, 0, 20);

        // As MallCreateOrderActivity opens it for the cart's items, no coupon chosen yet.
        MallCouponActivity picker = open(MallCouponActivity.class,
                intent(MallCouponActivity.class).putExtra("gwc_id", String.join(",", cartIds)));
        // gwc_id carries the cart item ids joined by commas, and the picker totals those items
        // against each mall coupon's minimum.
        RecyclerView valid = picker.findViewById(R.id.recy_mall_cop);
        List<List<String>> validRows = rows(valid);
        assertEquals(1, validRows.size());
        assertTrue(validRows.get(0).contains(reached.couponName));
        // The labels show minimums as whole numbers, which is why the expected texts cast to long.
        assertTrue(validRows.get(0).contains("满" + (long) Math.floor(total) + "元可用"));
        List<List<String>> invalidRows = rows(picker.findViewById(R.id.recy_mall_bukcop));
        assertEquals(1, invalidRows.size());
        assertTrue(invalidRows.get(0).contains(notReached.couponName));
        assertTrue(invalidRows.get(0).contains("商品金额未满" + (long) (Math.floor(total) + 1) + "元"));

        // Picking the valid coupon sets result code 1. It returns id, money as "6.0", and ainy as
        // the string "1", unlike the freight picker's int.
        clickItem(valid, 0);
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals(reached.id, chosen.getStringExtra("id"));
        assertEquals("6.0", chosen.getStringExtra("money"));
        assertEquals("1", chosen.getStringExtra("ainy"));
    }

    @Test
    public void theMallCouponPickerRefusesItemsOutsideTheClientsCart() {
        Store.Client client = loggedIn("13700000107");
        coupon(client, MALL, "无门槛券", 5, 0, 20);
        Store.CartItem theirs = new Store.CartItem();
        theirs.id = backend.store.nextId();
        theirs.client = backend.store.addClient("secret1");
        theirs.productId = backend.store.seed.products.get(0).id;
        theirs.cartNum = 1;
        backend.store.cart.add(theirs);

        MallCouponActivity picker = open(MallCouponActivity.class,
                intent(MallCouponActivity.class).putExtra("gwc_id", String.valueOf(theirs.id)));
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.recy_mall_cop)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.recy_mall_bukcop)).getAdapter().getItemCount());
    }
}
