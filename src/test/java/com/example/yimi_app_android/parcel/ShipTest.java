/*
 * Drives the whole shipping flow through the real screens on an in-memory backend. It ticks stored
 * parcels, fills the shipping form, pays the order, and then checks both the screens and the
 * records in backend.store. Screens started for a result are opened with open(..., next()), and
 * their answers are passed back by hand through Robolectric's receiveResult. The tests use the
 * same helper chain in one fixed order: apply, then pickAddress, pickRoute and declare, then
 * submit. That order matches the checks the form makes on submit. Each test logs in with its own
 * number, so the orders found by Store.of belong to that test only.
 */
package com.example.yimi_app_android.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AmountOfDetailActivity;
import com.example.yimi_app_android.activity.BShippingInformationActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.ImmediateActivity;
import com.example.yimi_app_android.activity.LocationActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ParcelCouponActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PaymentOfOrderActivity;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.activity.ShippingRouteActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.activity.ValueDeclaredActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Store;

/** Apply for shipment of stored parcels, then create the shipping order and pay it. */
public class ShipTest extends ParcelTestBase {

    /** Ticks stored parcels on the awaiting-application tab and goes on to the shipping information. */
    private BShippingInformationActivity apply(int... positions) {
        // Each call opens a fresh main screen, so apply can be called again after an earlier
        // walk-through in the same test.
        MainActivity main = openMain();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.image_send_you).performClick();
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, next());
        RecyclerView toApply = parcels.findViewById(R.id.recy_dais);
        // Positions index the rows of the awaiting-application list in order, so apply(0, 1) ticks
        // the first two stored parcels; the clicks only toggle checkboxes, so ticking one position
        // twice would untick it.
        for (int position : positions) {
            row(toApply, position).findViewById(R.id.check_duilan).performClick();
        }
        // With nothing ticked this click only shows a toast and starts no screen, so open(next())
        // would then get null.
        parcels.findViewById(R.id.btn_tijiaojs).performClick();
        return open(BShippingInformationActivity.class, next());
    }

    /** The address list answers with the address tapped, as LocationActivity does. */
    private static void pickAddress(BShippingInformationActivity shipping, Store.Address address) {
        shipping.findViewById(R.id.lin_b_s_tjdz).performClick();
        // Only the outgoing intent is checked here; LocationActivity is never run, and its answer
        // is built by hand below.
        Intent asked = next();
        assertEquals(LocationActivity.class.getName(), asked.getComponent().getClassName());
        Intent picked = new Intent();
        picked.putExtra("text_sele_name", address.contact);
        picked.putExtra("text_sele_num", address.phone);
        picked.putExtra("text_sele_xxdz", address.address);
        picked.putExtra("shengMingo", address.shengMing);
        picked.putExtra("province", address.province);
        picked.putExtra("loc_id", address.id);
        picked.putExtra("int_one", "1");
        picked.putExtra("text_codeType", address.codeType);
        picked.putExtra("codeType", address.codeType);
        picked.putExtra("code", address.code);
        picked.putExtra("codeName", address.codeName);
        picked.putExtra("userId", address.client.id);
        // sheng and areaid are sent as strings; concatenating with an empty string turns the
        // numeric fields into text.
        picked.putExtra("sheng", "" + address.sheng);
        picked.putExtra("areaid", "" + address.areaid);
        // Request code 2 is the code under which the shipping screen reads an address answer;
        // sending another code would leave the address unset.
        shadowOf(shipping).receiveResult(asked, 2, picked);
    }

    /** Runs a screen started for a result and hands its answer back, as the system would. */
    private static void answer(Activity caller, Intent asked, Activity screen) {
        // The screen must already have called finish after setResult, otherwise its result code
        // and intent would not be the final answer.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void pickRoute(BShippingInformationActivity shipping, int position) {
        shipping.findViewById(R.id.rela_wu_jslx).performClick();
        Intent asked = next();
        ShippingRouteActivity route = open(ShippingRouteActivity.class, asked);
        // Tapping a route row both stores the choice and finishes the route screen, which answer
        // then relays.
        row(route.findViewById(R.id.recy_ship_rou), position).performClick();
        answer(shipping, asked, route);
    }

    private static void declare(BShippingInformationActivity shipping, String dollars) {
        shipping.findViewById(R.id.rela_bs_jiagesb).performClick();
        Intent asked = next();
        ValueDeclaredActivity declared = open(ValueDeclaredActivity.class, asked);
        // The typed text goes in as typed; declare("30") leaves the amount parsing to
        // ValueDeclaredActivity.
        type(declared, R.id.edit_shenqing_money, dollars);
        declared.findViewById(R.id.btn_baog_sbmoney).performClick();
        answer(shipping, asked, declared);
    }

    /** One parcel applied for to the address by the first route with a declared value, up to its payment screen. */
    private PaymentOfOrderActivity toPayment(Store.Address address, String dollars) {
        // Always ships only the first stored parcel, so callers store exactly one parcel before
        // calling this.
        BShippingInformationActivity shipping = apply(0);
        pickAddress(shipping, address);
        pickRoute(shipping, 0);
        declare(shipping, dollars);
        // Submitting opens the payment screen only when address, route and declared value are all
        // set; theShippingInformationIsCheckedInOrder shows the failures for each missing part.
        shipping.findViewById(R.id.btn_bs_tijiao).performClick();
        return open(PaymentOfOrderActivity.class, next());
    }

    @Test
    public void applyForShipmentWithServicesAndPayTheOrderFromTheBalance() {
        Store.Client client = loggedIn("13700000031");
        // 300 covers the 235 total, and the 65 left after paying is checked at the end.
        client.accountAmount = 300;
        Store.Address address = address(client, 5);
        Store.Parcel coat = stored(client, "SF100", "外套", "5", 1.2, 40, 30, 5);
        Store.Parcel phone = stored(client, "SF101", "手机壳", "1", 0.9, 20, 10, 5);

        BShippingInformationActivity shipping = apply(0, 1);
        // 1.2 + 0.9 gives the 2.1 kg summed from the two parcels' weights, and 2 parcels ticked
        // gives the count.
        assertEquals("2.1KG", text(shipping, R.id.text_bs_kg));
        assertEquals("2件", text(shipping, R.id.text_bs_jianshu));
        pickAddress(shipping, address);
        assertEquals("王小明", text(shipping, R.id.text_dz_name));

        // 2.1 kg to the US by EMS: 90 for the first kg, 3 started half kilos at 20, 15 + 5 in fees.
        pickRoute(shipping, 0);
        assertEquals("EMS经济线", text(shipping, R.id.text_name_kdgs));
        // Traced: 2.1 kg minus the first kg leaves 1.1 kg, which starts 3 half kilos, so 90 + 3 ×
        // 20 + 20 in fees = 170.
        assertEquals("170.0", text(shipping, R.id.text_bs_cn));
        // The route asks for a passport number, which the address already has.
        assertEquals("护照号", text(shipping, R.id.text_zhenjh_type));
        assertEquals("E12345678", text(shipping, R.id.edit_bs_number));
        declare(shipping, "120");

        shipping.findViewById(R.id.rela_zengzfw).performClick();
        idle();
        RecyclerView services = dialog().findViewById(R.id.rec_zengzi);
        // Ticks the first value-added service; the dialog's confirm button then writes its fee,
        // 10, onto the form, and the order records its id as "1".
        row(services, 0).findViewById(R.id.che_zeng).performClick();
        dialog().findViewById(R.id.btb_zengzi_qr).performClick();
        assertEquals("10.0", text(shipping, R.id.text_fuwuf));

        shipping.findViewById(R.id.bs_switch_bgbx).performClick();
        // An insured amount of 1500 gives a 15.00 fee, shown with two decimals unlike the other
        // amounts.
        type(shipping, R.id.edit_toub, "1500");
        assertEquals("15.00", text(shipping, R.id.text_baox_feiy));
        // Keep the box: that costs two more half kilos.
        shipping.findViewById(R.id.bs_switch_qdbz).performClick();
        type(shipping, R.id.edit_bs_dingdbz, "轻拿轻放");
        shipping.findViewById(R.id.btn_bs_tijiao).performClick();
        PaymentOfOrderActivity payment = open(PaymentOfOrderActivity.class, next());

        // The total adds up as freight 170 + service 10 + insurance 15 + box 40 = 235.
        assertEquals("235.0", text(payment, R.id.text_of_allprice));
        payment.findViewById(R.id.rela_view_details_pay).performClick();
        AmountOfDetailActivity breakdown = open(AmountOfDetailActivity.class, next());
        assertEquals("CN￥90.0", text(breakdown, R.id.text_amountof_shouprice));
        // The breakdown lists only the weight steps here (3 × 20 = 60); the 20 in fees shows in
        // neither line.
        assertEquals("CN￥60.0", text(breakdown, R.id.text_amountof_xuprice));
        assertEquals("CN￥15.00", text(breakdown, R.id.text_baobaox_num));
        assertEquals("CN￥40.0", text(breakdown, R.id.text_meichaibaog));
        payment.findViewById(R.id.rela_ye_payment_poo).performClick();
        // Placing the order creates it unpaid (state 1) and moves the parcels into it before any
        // money moves; the balance is taken only when the dialog below is confirmed.
        payment.findViewById(R.id.po_tally_order).performClick();
        idle();
        List<Store.Order> orders = Store.of(client, backend.store.orders);
        assertEquals(1, orders.size());
        Store.Order order = orders.get(0);
        assertEquals(1, order.state);
        assertEquals(235.0, order.cost, 0.001);
        assertEquals("EMS经济线", order.channelName);
        assertEquals(Arrays.asList("1"), order.addServiceIds);
        assertEquals(15.0, order.insuranceMoney, 0.001);
        // The kept box is recorded as 2 in isRemoveBox.
        assertEquals(2, order.isRemoveBox);
        assertEquals(120.0, order.declaredValue, 0.001);
        assertEquals("王小明", order.attnPerson);
        assertEquals("E12345678", order.bgNumber);
        assertEquals("轻拿轻放", order.orderRemark);
        // Stored parcels change to state 6 once they are in an order, which is why a second order
        // for them is refused later.
        assertEquals(6, coat.state);
        assertEquals(order.orderId, phone.orderId);

        // The confirm dialog is left open after the order is placed and repeats the amount to be
        // taken from the balance.
        assertEquals("235.0", ((TextView) dialog().findViewById(R.id.text_big_jine)).getText().toString());
        dialog().findViewById(R.id.rela_ainiy).performClick();
        idle();
        assertEquals(2, order.state);
        // 300 − 235 = 65.
        assertEquals(65.0, client.accountAmount, 0.001);
        Intent done = next();
        assertEquals(PaymentSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("5", done.getStringExtra("type_zhf"));
        assertEquals("235.0", done.getStringExtra("text_buy_lijiprices"));

        // The paid order's detail: its packages and the lines of its price.
        open(PaymentSuccessActivity.class, done).findViewById(R.id.image_pay_succ).performClick();
        ParcelInformationActivity toShip = open(ParcelInformationActivity.class, next());
        clickItem(toShip.findViewById(R.id.recy_ding_daifh), 0);
        TheOrderDetailsActivity detail = open(TheOrderDetailsActivity.class, next());
        assertEquals("2件", text(detail, R.id.text_od_jianshu));
        // Price lines alternate label and amount in this order; insurance shows here as 15.0
        // rather than the payment screen's 15.00.
        assertEquals(Arrays.asList("运费", "CN￥170.0", "增值服务费", "CN￥10.0", "保价费", "CN￥15.0", "保留包装费", "CN￥40.0"),
                texts(laidOut(detail.findViewById(R.id.recycler_theod))));
        assertTrue(texts(laidOut(detail.findViewById(R.id.recy_theod_baog))).containsAll(Arrays.asList("外套", "手机壳")));
    }

    @Test
    public void aParcelUnderTheFirstWeightHasNoContinuationFee() {
        Store.Client client = loggedIn("13700000037");
        Store.Address address = address(client, 5);
        stored(client, "YD700", "围巾", "5", 0.5, 10, 10, 10);
        // 0.5 kg is under the first kg, so the total is 90 + 0 + 20 = 110 with no weight steps.
        PaymentOfOrderActivity payment = toPayment(address, "30");
        payment.findViewById(R.id.rela_view_details_pay).performClick();
        AmountOfDetailActivity breakdown = open(AmountOfDetailActivity.class, next());
        assertEquals("CN￥90.0", text(breakdown, R.id.text_amountof_shouprice));
        assertEquals("CN￥0.0", text(breakdown, R.id.text_amountof_xuprice));
    }

    @Test
    public void aRouteWithoutIdTypesCarriesTheServiceFeeToPayment() {
        Store.Client client = loggedIn("13700000038");
        Store.Address address = address(client, 5);
        stored(client, "YD800", "围巾", "5", 0.5, 10, 10, 10);
        BShippingInformationActivity shipping = apply(0);
        pickAddress(shipping, address);
        // The second route row is DHL, which asks for no ID type, so the form has no ID field to
        // fill before the services are picked.
        pickRoute(shipping, 1);
        assertEquals("DHL快线", text(shipping, R.id.text_name_kdgs));
        declare(shipping, "30");
        shipping.findViewById(R.id.rela_zengzfw).performClick();
        idle();
        row(dialog().findViewById(R.id.rec_zengzi), 0).findViewById(R.id.che_zeng).performClick();
        dialog().findViewById(R.id.btb_zengzi_qr).performClick();
        shipping.findViewById(R.id.btn_bs_tijiao).performClick();
        PaymentOfOrderActivity payment = open(PaymentOfOrderActivity.class, next());
        // The service fee of 10 carries over onto its own line of the payment screen.
        assertEquals("CN￥10.0", text(payment, R.id.text_zzcn_po_pay));
    }

    @Test
    public void aCouponIsTakenOffAndWeChatLeavesTheOrderUnpaid() {
        Store.Client client = loggedIn("13700000032");
        Store.Address address = address(client, 5);
        stored(client, "ZT200", "书", "1", 4.0, 30, 20, 20);
        Store.Coupon coupon = new Store.Coupon();
        coupon.id = String.valueOf(backend.store.nextId());
        coupon.client = client;
        coupon.couponName = "运费券";
        coupon.couponMoney = 30;
        // The coupon needs at least 100; the 230 order clears that.
        coupon.couponMinMoney = 100;
        coupon.couponExpireTime = Store.daysFromNow(10);
        backend.store.coupons.add(coupon);

        // 4 kg leaves 3 kg after the first kg, which is 6 half kilos.
        PaymentOfOrderActivity payment = toPayment(address, "50");
        // 4 kg by EMS: 90 + 6 half kilos at 20 + 20 in fees.
        assertEquals("230.0", text(payment, R.id.text_of_allprice));

        payment.findViewById(R.id.rela_youhuij).performClick();
        Intent asked = next();
        assertEquals(ParcelCouponActivity.class.getName(), asked.getComponent().getClassName());
        Intent chosen = new Intent();
        // The extras match the answer the payment screen reads for a chosen coupon; request code 2
        // is again the code it expects.
        chosen.putExtra("text_parcouke_price_twos", "30.0");
        chosen.putExtra("id_yhj", coupon.id);
        chosen.putExtra("ainy", 1);
        chosen.putExtra("jiaisxuanz", "0");
        shadowOf(payment).receiveResult(asked, 2, chosen);
        // 230 − 30 = 200 is shown as the amount due.
        assertEquals("200.0", text(payment, R.id.text_of_cheprice));

        payment.findViewById(R.id.rela_wx_payment_poo).performClick();
        // Placing the order uses the coupon (state 2) even though the order stays unpaid, and it
        // records one SDK pay order that is still unpaid.
        payment.findViewById(R.id.po_tally_order).performClick();
        idle();
        Store.Order order = Store.of(client, backend.store.orders).get(0);
        assertEquals(200.0, order.cost, 0.001);
        assertEquals(coupon.id, order.couponId);
        assertEquals(2, coupon.state);
        assertEquals(1, order.state);
        List<Store.SdkPayOrder> prepaid = Store.of(client, backend.store.sdkPayOrders);
        assertEquals(1, prepaid.size());
        assertEquals(order.orderId, prepaid.get(0).orderId);
        assertFalse(prepaid.get(0).paid);
        // The client's balance was never set, and a WeChat order takes nothing from it.
        assertEquals(0.0, client.accountAmount, 0.001);
    }

    @Test
    public void theShippingInformationIsCheckedInOrder() {
        Store.Client client = loggedIn("13700000033");
        Store.Address address = address(client, 5);
        stored(client, "YD300", "茶杯", "1", 0.5, 10, 10, 10);

        MainActivity main = openMain();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.image_send_you).performClick();
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, next());
        // Submitting with no parcel ticked only shows a toast.
        parcels.findViewById(R.id.btn_tijiaojs).performClick();
        assertEquals("请选择您要提交寄送的包裹", ShadowToast.getTextOfLatestToast());

        BShippingInformationActivity shipping = apply(0);
        pickAddress(shipping, address);
        // With an address but no route, the route is the first thing reported.
        shipping.findViewById(R.id.btn_bs_tijiao).performClick();
        assertEquals("请选择寄送路线", ShadowToast.getTextOfLatestToast());
        pickRoute(shipping, 0);
        shipping.findViewById(R.id.btn_bs_tijiao).performClick();
        assertEquals("请填写申报价格", ShadowToast.getTextOfLatestToast());
        // None of the refused submits started a screen.
        assertNull(next());
    }

    @Test
    public void theBalanceMustCoverTheOrderAndAParcelIsShippedOnce() {
        Store.Client client = loggedIn("13700000034");
        client.accountAmount = 100;
        Store.Address address = address(client, 5);
        Store.Parcel parcel = stored(client, "YD400", "围巾", "5", 0.5, 10, 10, 10);

        PaymentOfOrderActivity payment = toPayment(address, "30");
        // 90 + 20 in fees for 0.5 kg; the balance of 100 falls short of 110.
        assertEquals("110.0", text(payment, R.id.text_of_allprice));
        payment.findViewById(R.id.rela_ye_payment_poo).performClick();
        // Choosing the balance when it falls short leaves no payment method selected, so placing
        // the order is refused next.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        payment.findViewById(R.id.po_tally_order).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        payment.findViewById(R.id.rela_ail_payment_poo).performClick();
        payment.findViewById(R.id.po_tally_order).performClick();
        idle();
        assertEquals(1, Store.of(client, backend.store.orders).size());
        assertEquals(6, parcel.state);
        // The rela_ail_payment_poo option leaves the balance untouched.
        assertEquals(100.0, client.accountAmount, 0.001);

        // The same parcels again: the server refuses, and the app goes to the order list.
        PaymentOfOrderActivity again = open(PaymentOfOrderActivity.class, payment.getIntent());
        again.findViewById(R.id.rela_ail_payment_poo).performClick();
        again.findViewById(R.id.po_tally_order).performClick();
        idle();
        assertEquals("该包裹不在可打包状态，请勿重复操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.of(client, backend.store.orders).size());
        Intent list = next();
        // Other screens may be started first, so started intents are skipped until the parcel list
        // comes up; if none comes up, list ends null and the assertion below fails.
        while (list != null && !list.getComponent().getClassName().equals(ParcelInformationActivity.class.getName())) {
            list = next();
        }
        // The list opens with fragment_two set to 1.
        assertEquals(1, list.getIntExtra("fragment_two", 0));
    }

    @Test
    public void theVipOptionMakesAMemberOnceTheOrderIsPaid() {
        Store.Client client = loggedIn("13700000035");
        client.accountAmount = 500;
        Store.Address address = address(client, 5);
        stored(client, "YD500", "围巾", "5", 0.5, 10, 10, 10);

        PaymentOfOrderActivity payment = toPayment(address, "30");
        // Idling first lets the payment screen finish loading before the VIP option is ticked.
        idle();
        payment.findViewById(R.id.check_po_maivip).performClick();
        // The dialog must be confirmed before the VIP card's price and coupon are added to the
        // amount.
        dialog().findViewById(R.id.rela_ale_payoo_qr).performClick();
        // With no coupon of the client's own, the card's coupon is chosen at once: 110 + 30 - 10.
        assertEquals("130.0", text(payment, R.id.text_of_cheprice));
        payment.findViewById(R.id.rela_ye_payment_poo).performClick();
        payment.findViewById(R.id.po_tally_order).performClick();
        idle();
        Store.Order order = Store.of(client, backend.store.orders).get(0);
        assertEquals(130.0, order.cost, 0.001);
        // Membership is not granted when the order is placed, only once the balance payment is
        // confirmed.
        assertEquals(0, client.isVip);

        dialog().findViewById(R.id.rela_ainiy).performClick();
        idle();
        assertEquals(2, order.state);
        assertEquals(1, client.isVip);
        // 500 − 130 = 370.
        assertEquals(370.0, client.accountAmount, 0.001);
        // Of the month's coupons the card's, taken off the order, is used; the mall one is under the mall's.
        DiscountCouponActivity coupons = open(DiscountCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class));
        // recy_express and recy_store each have exactly one row.
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.recy_express)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.recy_store)).getAdapter().getItemCount());
    }

    @Test
    public void aProblemWithAnOrderMadeHereOffersTheIdTypesOfItsRoute() {
        Store.Client client = loggedIn("13700000036");
        Store.Address address = address(client, 5);
        stored(client, "YD600", "围巾", "5", 0.5, 10, 10, 10);
        PaymentOfOrderActivity payment = toPayment(address, "30");
        payment.findViewById(R.id.rela_ail_payment_poo).performClick();
        payment.findViewById(R.id.po_tally_order).performClick();
        idle();
        // The warehouse finds the recipient's details wrong.
        Store.Order order = Store.of(client, backend.store.orders).get(0);
        // The problem is set directly on the stored order, as if found by the warehouse, so no
        // screen has to report it.
        order.isProblemparts = 1;
        order.problem = new Store.OrderProblem();
        order.problem.id = "P6001";
        order.problem.ptype = 1;
        order.problem.createTime = Store.now();

        TheOrderDetailsActivity detail = open(TheOrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TheOrderDetailsActivity.class).putExtra("te_dd_df_num", order.orderId).putExtra("dd_type", "6").putExtra("proState", "1"));
        detail.findViewById(R.id.rela_dd_hou).performClick();
        ImmediateActivity form = follow(detail, ImmediateActivity.class);
        form.findViewById(R.id.text_imm_zhengjselect).performClick();
        RecyclerView cards = dialog().findViewById(R.id.recy_immdeate);
        // Each row's texts are the ID type's name followed by "1".
        assertEquals(Arrays.asList("护照号", "1"), texts(laidOut(cards)));
        row(cards, 0).findViewById(R.id.lin_kedian_imm).performClick();
        type(form, R.id.edit_imm_name, "王小明");
        type(form, R.id.edit_imm_nub, "2125550199");
        type(form, R.id.edit_imm_address, "350 Fifth Avenue");
        form.findViewById(R.id.btn_immed_tijiao).performClick();
        idle();
        // Submitting the form saves the chosen ID type on the order's problem.
        assertEquals("护照号", order.problem.receiverCodeType);
    }
}
