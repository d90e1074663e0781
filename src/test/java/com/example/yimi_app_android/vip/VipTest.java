/*
 * Tests the VIP flows against backend.store: the offer a non-member sees, buying membership, the
 * member centre and the monthly add-on packages. Clients are set up through loggedIn or member.
 * Every route starts at openVipFromMyTab, which leads to BestvipActivity for a non-member and to
 * BestVipTongActivity for a member, and later screens are opened from the intents each tap starts.
 * Purchases are checked against the client's balance, VIP flag, expiry, coupons and SDK pay orders
 * in the store, as well as against the next started activity.
 */
package com.example.yimi_app_android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BestHuiyyhActivity;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.BuyAVipActivity;
import com.example.yimi_app_android.activity.DetectionOfMembersActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.EquitiesVipActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import backend.Store;

/** The VIP offer, buying membership, the member centre and add-on packages. */
public class VipTest extends AppTest {

    /** Opens the My tab and taps the member-centre row, the way a user reaches the VIP screens. */
    private Intent openVipFromMyTab() {
        // Idling after the build and again after the tab tap lets the profile load. Without that,
        // the member-centre row starts nothing, as
        // tappingTheMemberCentreBeforeTheProfileArrivesDoesNothing shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.liner_huiy_zhongxin).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Reads a TextView's text as a String. An id missing from the layout makes the lookup return
     * null and fails the test.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Turns a logged-in client into a member with the given balance. The expiry is set one month
     * ahead in the "yyyy-MM-dd HH:mm:ss" form, which the centre later shows back with a suffix.
     */
    private static Store.Client member(String phone, double balance) {
        Store.Client client = loggedIn(phone);
        client.isVip = 1;
        client.accountAmount = balance;
        Calendar until = Calendar.getInstance();
        until.add(Calendar.MONTH, 1);
        client.vipExpireTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(until.getTime());
        return client;
    }

    @Test
    public void aNonMemberSeesTheOfferAndItsBenefits() {
        loggedIn("13700000001");
        BestvipActivity offer = open(BestvipActivity.class, openVipFromMyTab());

        Store.VipOffer seed = backend.store.seed.vipOffer;
        // The open button shows the seed's month price between the label and the currency sign.
        assertEquals("立即开通" + seed.monthPrice + "￥", text(offer, R.id.text_vip_lijikt));
        RecyclerView packages = offer.findViewById(R.id.recy_bv_jialb);
        assertEquals(seed.addPackages.size(), packages.getAdapter().getItemCount());
        RecyclerView pointGoods = offer.findViewById(R.id.recy_vipmc);
        long vipGoods = backend.store.seed.pointProducts.stream().filter(p -> p.isShow == 1 && p.isJoinVipDiscount == 1).count();
        // Only point goods that are shown and that take the VIP discount count, and at most three
        // are listed.
        assertEquals(Math.min(3, vipGoods), pointGoods.getAdapter().getItemCount());

        // text_diamond opens the benefits screen with type "2", and that screen must show some
        // text.
        offer.findViewById(R.id.text_diamond).performClick();
        Intent benefit = shadowOf(offer).getNextStartedActivity();
        assertEquals("2", benefit.getStringExtra("qy_type"));
        EquitiesVipActivity benefits = open(EquitiesVipActivity.class, benefit);
        assertFalse(texts(benefits.getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void tappingTheMemberCentreBeforeTheProfileArrivesDoesNothing() {
        loggedIn("13700000019");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        // No idle runs between the tab tap and the row tap. Before the profile has loaded the row
        // starts nothing, and after idle the same tap opens the offer.
        main.findViewById(R.id.liner_huiy_zhongxin).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        main.findViewById(R.id.liner_huiy_zhongxin).performClick();
        assertEquals(BestvipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidVipOrderSendsTheBenefitsToThePendingOrders() {
        Store.Client client = loggedIn("13700000002");
        // An unpaid VIP order makes the My tab pass "ishanhsa" as "1". The offer's text_money then
        // leads through DetectionOfMembersActivity to the pending orders on fragment 1.
        client.isHasNotPayVipOrder = 1;
        Intent intent = openVipFromMyTab();
        assertEquals("1", intent.getStringExtra("ishanhsa"));
        BestvipActivity offer = open(BestvipActivity.class, intent);
        offer.findViewById(R.id.text_money).performClick();
        DetectionOfMembersActivity detection = open(DetectionOfMembersActivity.class, shadowOf(offer).getNextStartedActivity());
        detection.findViewById(R.id.text_qzh).performClick();
        Intent pending = shadowOf(detection).getNextStartedActivity();
        assertEquals(ParcelInformationActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals(1, pending.getIntExtra("fragment_two", 0));
    }

    /** BuyAVipActivity reached from the offer's open button. */
    private BuyAVipActivity openBuyScreen() {
        BestvipActivity offer = open(BestvipActivity.class, openVipFromMyTab());
        // rela_kedainji_a is the offer's open button.
        offer.findViewById(R.id.rela_kedainji_a).performClick();
        return open(BuyAVipActivity.class, shadowOf(offer).getNextStartedActivity());
    }

    @Test
    public void buyingThreeMonthsFromTheBalanceMakesAMember() {
        Store.Client client = loggedIn("13700000003");
        client.accountAmount = 100;
        BuyAVipActivity buy = openBuyScreen();
        Store.VipOffer seed = backend.store.seed.vipOffer;
        // A balance of 100 shows as "100.0", a non-member has no expiry, and the saving line is
        // the quarter's original price minus its price.
        assertEquals("100.0", text(buy, R.id.text_neightall_buy));
        assertEquals("尚未开通会员", text(buy, R.id.text_bestvip_dqtime));
        assertEquals("￥" + (seed.quarterOriginalPrice - seed.quarterPrice), text(buy, R.id.text_buysheng_price));

        // Three months, the balance and the agreement are chosen before paying. The confirm dialog
        // shows the quarter price, and its button completes the purchase.
        buy.findViewById(R.id.rela_threemonth).performClick();
        buy.findViewById(R.id.rela_ye_payment_bav).performClick();
        buy.findViewById(R.id.rela_buya_tongyi).performClick();
        buy.findViewById(R.id.rela_buyavip_zhif).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(seed.quarterPrice), ((TextView) confirm.findViewById(R.id.text_big_jine)).getText().toString());
        confirm.findViewById(R.id.rela_ainiy).performClick();
        idle();

        Intent done = shadowOf(buy).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("1", done.getStringExtra("type_zhf"));
        assertEquals(1, client.isVip);
        // Worked example: with a balance of 100 and a quarter price p, the balance ends at 100 -
        // p, the expiry lands three months from today, and three months' worth of monthCoupons are
        // granted.
        assertEquals(100 - seed.quarterPrice, client.accountAmount, 0.001);
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.MONTH, 3);
        // Only the date is compared, because the time of day moves between the purchase and this
        // check.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(expected.getTime()), client.vipExpireTime.substring(0, 10));
        assertEquals(3 * seed.monthCoupons.size(), Store.of(client, backend.store.coupons).size());

        PaymentSuccessActivity success = open(PaymentSuccessActivity.class, done);
        assertEquals("￥" + seed.quarterPrice, text(success, R.id.text_pay_sucprice));
        success.findViewById(R.id.image_pay_succ).performClick();
        BestVipTongActivity centre = open(BestVipTongActivity.class, shadowOf(success).getNextStartedActivity());
        // The centre counts only this month's share of the coupons, so zsj_num equals one month's
        // coupon count even though three months were granted.
        assertEquals(client.vipExpireTime + "到期", text(centre, R.id.text_bestvip_dqtime));
        assertEquals(String.valueOf(seed.monthCoupons.size()), text(centre, R.id.zsj_num));
    }

    @Test
    public void buyingNeedsTheAgreementAPaymentChoiceAndABalanceThatCoversIt() {
        Store.Client client = loggedIn("13700000004");
        client.accountAmount = 40;
        BuyAVipActivity buy = openBuyScreen();
        // The checks come in order: first the agreement, then the payment choice, then the balance
        // at the moment of purchase.
        buy.findViewById(R.id.rela_buyavip_zhif).performClick();
        assertEquals("请您先阅读并同意，《BEST会员用户协议》", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.text_hy_yhxy).performClick();
        assertEquals(BestHuiyyhActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());

        buy.findViewById(R.id.rela_buya_tongyi).performClick();
        buy.findViewById(R.id.rela_buyavip_zhif).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // The balance covered the price when the screen loaded, but not any more when the purchase arrives.
        buy.findViewById(R.id.rela_ye_payment_bav).performClick();
        client.accountAmount = 20;
        buy.findViewById(R.id.rela_buyavip_zhif).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ainiy).performClick();
        idle();
        // The purchase is refused without opening a screen, leaving the client a non-member with
        // the balance untouched.
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals(0, client.isVip);
        assertEquals(20, client.accountAmount, 0.001);
    }

    @Test
    public void payingByWeChatPaysNothingAndTheUserStaysANonMember() {
        Store.Client client = loggedIn("13700000005");
        BuyAVipActivity buy = openBuyScreen();
        buy.findViewById(R.id.rela_threemonth).performClick();
        buy.findViewById(R.id.rela_ye_payment_bav).performClick();
        // The tap on the balance row leaves its checkbox unchecked for this client, so WeChat is
        // the only payment chosen.
        assertFalse(((android.widget.CheckBox) buy.findViewById(R.id.check_buya_yue)).isChecked());
        buy.findViewById(R.id.rela_wx_payment_bav).performClick();
        buy.findViewById(R.id.rela_buya_tongyi).performClick();
        buy.findViewById(R.id.rela_buyavip_zhif).performClick();
        idle();

        // A WeChat purchase only records one unpaid SDK pay order of type 3 for the quarter price.
        // Nothing marks it paid here, so the client stays a non-member.
        List<Store.SdkPayOrder> orders = Store.of(client, backend.store.sdkPayOrders);
        assertEquals(1, orders.size());
        assertEquals(3, orders.get(0).orderType);
        assertEquals(backend.store.seed.vipOffer.quarterPrice, orders.get(0).amount, 0.001);
        assertFalse(orders.get(0).paid);
        assertEquals(0, client.isVip);
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void theMemberCentreShowsThisMonthsCouponsAndTheGoods() {
        Store.Client client = member("13700000006", 0);
        // Three coupons go to the member, and the third is dated a month ahead. The centre counts
        // this month's coupons only, so it shows "2" and lists two.
        for (int i = 0; i < 3; i++) {
            Store.Coupon coupon = new Store.Coupon();
            coupon.client = client;
            coupon.couponName = "会员运费券";
            coupon.couponMoney = 10;
            Calendar got = Calendar.getInstance();
            got.add(Calendar.MONTH, i == 2 ? 1 : 0);
            coupon.couponGetTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(got.getTime());
            coupon.couponExpireTime = client.vipExpireTime;
            backend.store.coupons.add(coupon);
            // Each coupon goes both into the general coupon list and into vipCoupons.
            backend.store.vipCoupons.add(coupon);
        }
        BestVipTongActivity centre = open(BestVipTongActivity.class, openVipFromMyTab());

        assertEquals("2", text(centre, R.id.zsj_num));
        assertEquals(2, ((RecyclerView) centre.findViewById(R.id.rec_kyyhj)).getAdapter().getItemCount());
        assertEquals(client.vipExpireTime + "到期", text(centre, R.id.text_bestvip_dqtime));
        assertEquals(client.clientNo, text(centre, R.id.text_bestvip_ym));
        RecyclerView packages = centre.findViewById(R.id.recy_bestvip_jialb);
        assertEquals(backend.store.seed.vipOffer.addPackages.size(), packages.getAdapter().getItemCount());
        long vipProducts = backend.store.seed.products.stream().filter(p -> p.isVip == 1).count();
        RecyclerView vipGoods = centre.findViewById(R.id.recy_shop_vipsp);
        // At most three VIP products are listed.
        assertEquals(Math.min(3, vipProducts), vipGoods.getAdapter().getItemCount());
    }

    /** Taps "buy" on an add-on package of the member centre and pays in the sheet. */
    private PhotoPaymentOrderActivity openAddOnPayment(int position) {
        BestVipTongActivity centre = open(BestVipTongActivity.class, openVipFromMyTab());
        RecyclerView packages = centre.findViewById(R.id.recy_bestvip_jialb);
        // A package row's buy button opens a sheet that names the package. The sheet's pay button
        // starts the payment screen with pay_type "2".
        row(packages, position).findViewById(R.id.btn_shop_buyft).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Store.AddPackage pack = backend.store.seed.vipOffer.addPackages.get(position);
        assertEquals(pack.addName, ((TextView) sheet.findViewById(R.id.text_bap_jial_name)).getText().toString());
        sheet.findViewById(R.id.rela_bap_zhif).performClick();
        Intent pay = shadowOf(centre).getNextStartedActivity();
        assertEquals("2", pay.getStringExtra("pay_type"));
        return open(PhotoPaymentOrderActivity.class, pay);
    }

    @Test
    public void aMemberBuysAnAddOnPackageFromTheBalanceOnceAMonth() {
        Store.Client client = member("13700000007", 100);
        Store.AddPackage pack = backend.store.seed.vipOffer.addPackages.get(0);
        PhotoPaymentOrderActivity pay = openAddOnPayment(0);
        // Worked example: from a balance of 100 the package price is taken once, and pack.num
        // coupons are granted.
        pay.findViewById(R.id.rela_ye_payment_ppo).performClick();
        pay.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();

        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("2", done.getStringExtra("type_zhf"));
        assertEquals(100 - pack.price, client.accountAmount, 0.001);
        assertEquals(pack.num, Store.of(client, backend.store.coupons).size());

        // Bought this month: the centre marks it, and the replacement refuses a second purchase.
        BestVipTongActivity centre = open(BestVipTongActivity.class, openVipFromMyTab());
        RecyclerView packages = centre.findViewById(R.id.recy_bestvip_jialb);
        // After the purchase, the first row's already-bought button is shown.
        row(packages, 0).findViewById(R.id.btn_shop_onbuyft).performClick();
        assertEquals(View.VISIBLE, packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_shop_onbuyft).getVisibility());
        // A copy of the first payment intent replays the same purchase. It is refused with a
        // toast, and the balance stays at 100 minus the price.
        Intent again = new Intent(pay.getIntent());
        PhotoPaymentOrderActivity second = open(PhotoPaymentOrderActivity.class, again);
        second.findViewById(R.id.rela_ye_payment_ppo).performClick();
        second.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        assertEquals("本月已购买该礼包", ShadowToast.getTextOfLatestToast());
        assertEquals(100 - pack.price, client.accountAmount, 0.001);

        // The mall package's coupons are offered at the mall; the freight package's stay forwarding coupons.
        PhotoPaymentOrderActivity mall = openAddOnPayment(1);
        mall.findViewById(R.id.rela_ye_payment_ppo).performClick();
        mall.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        // The coupon screen lists package 0's coupons in recy_express and package 1's in
        // recy_store.
        DiscountCouponActivity coupons = open(DiscountCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class));
        assertEquals(pack.num, ((RecyclerView) coupons.findViewById(R.id.recy_express)).getAdapter().getItemCount());
        assertEquals(backend.store.seed.vipOffer.addPackages.get(1).num,
                ((RecyclerView) coupons.findViewById(R.id.recy_store)).getAdapter().getItemCount());
    }

    @Test
    public void anAddOnByWeChatStaysUnpaidAndANonMemberIsSentToBuyVip() {
        Store.Client client = member("13700000008", 0);
        PhotoPaymentOrderActivity pay = openAddOnPayment(0);
        pay.findViewById(R.id.rela_ye_payment_ppo).performClick();
        assertFalse(((android.widget.CheckBox) pay.findViewById(R.id.check_yue_zf_photo)).isChecked());
        pay.findViewById(R.id.rela_wx_payment_ppo).performClick();
        pay.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        List<Store.SdkPayOrder> orders = Store.of(client, backend.store.sdkPayOrders);
        assertEquals(1, orders.size());
        // An add-on paid by WeChat records an unpaid order of type 4, where membership uses type
        // 3, and grants no coupons.
        assertEquals(4, orders.get(0).orderType);
        assertFalse(orders.get(0).paid);
        assertTrue(Store.of(client, backend.store.coupons).isEmpty());

        // A second client, who is not a member, sees the offer, where a package's buy button leads
        // to BuyAVipActivity instead of a payment sheet.
        loggedIn("13700000009");
        BestvipActivity offer = open(BestvipActivity.class, openVipFromMyTab());
        row(offer.findViewById(R.id.recy_bv_jialb), 0).findViewById(R.id.btn_shop_buyft).performClick();
        assertEquals(BuyAVipActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberClosesTheCentreOpenedFromTheHomeBanner() {
        member("13700000010", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The banner pager is the first child of home_banner. Its first page is instantiated and
        // clicked directly, which for a member opens the member centre.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        BestVipTongActivity centre = follow(main, BestVipTongActivity.class);
        // The centre's close image starts no activity.
        centre.findViewById(R.id.image_beviptong_fin).performClick();
        assertNull(shadowOf(centre).getNextStartedActivity());
    }
}
