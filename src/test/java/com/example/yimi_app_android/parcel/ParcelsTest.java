/*
 * Drives the parcel screens through Robolectric by tapping views as a user would, then checks both
 * what the screens show and what the in-memory backend store holds. Each test logs in a client and
 * seeds parcels straight into the store with the base helpers forecast and stored. It then reaches
 * the forecast form or the packages pager by one of three routes, built by openForecast,
 * openAwaitingStorage and packagesTab. Several tests end or replace the session token partway
 * through, to check that a refused reply closes the wait dialog and leaves no stale rows.
 */
package com.example.yimi_app_android.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaiActivity;
import com.example.yimi_app_android.activity.InternationalActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PredictionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** Forecast a parcel, edit and delete a forecast, and browse the packages by state and period. */
public class ParcelsTest extends ParcelTestBase {

    /**
     * Each open takes the intent that the previous click started, so the clicks have to happen in
     * this order: the express image on the main screen, then the forecast card on the
     * international screen.
     */
    private PredictionActivity openForecast() {
        MainActivity main = openMain();
        main.findViewById(R.id.image_express).performClick();
        InternationalActivity international = open(InternationalActivity.class, next());
        international.findViewById(R.id.car_prediction).performClick();
        return open(PredictionActivity.class, next());
    }

    @Test
    public void forecastAParcelAndGoToTheParcelsAwaitingStorage() {
        Store.Client client = loggedIn("13700000011");
        PredictionActivity forecast = openForecast();
        type(forecast, R.id.edit_bg_name, "冬季外套");
        type(forecast, R.id.edit_kd_dh, "SF1234567890");
        forecast.findViewById(R.id.rela_splx).performClick();
        idle();
        // The goods-type dialog allows several choices. Rows 0 and 4 are both ticked, and only the
        // confirm button writes them back to the form, joined by a comma.
        RecyclerView types = dialog().findViewById(R.id.rec_sp_type);
        row(types, 0).performClick();
        row(types, 4).performClick();
        dialog().findViewById(R.id.btn_typeqd).performClick();
        assertEquals("普通货物,品牌服饰", text(forecast, R.id.sp_lx));
        forecast.findViewById(R.id.rela_ck).performClick();
        idle();
        // Picking row 1 of the warehouse picker ends up as warehouseId 2 on the stored parcel, as
        // asserted below.
        row(dialog().findViewById(R.id.rec_cang), 1).performClick();
        // This single tap is what leaves num at 2 on the stored parcel.
        forecast.findViewById(R.id.btn_pre_jia).performClick();
        // This single toggle is what leaves invoice at 2. checkTheGoods is never touched and reads
        // 1.
        forecast.findViewById(R.id.sw_qcfp).performClick();
        type(forecast, R.id.edit_detail, "两件，别拆");
        forecast.findViewById(R.id.btn_submit_yubao).performClick();
        idle();

        // Store.of narrows the shared parcel list to this client's entries. One entry means
        // exactly this forecast reached the store.
        List<Store.Parcel> mine = Store.of(client, backend.store.parcels);
        assertEquals(1, mine.size());
        Store.Parcel parcel = mine.get(0);
        assertEquals(1, parcel.state);
        assertEquals("SF1234567890", parcel.expressNum);
        // The ticked rows 0 and 4 are stored as the ids "1,5", next to their joined names.
        assertEquals("1,5", parcel.ty);
        assertEquals("普通货物,品牌服饰", parcel.productTypeName);
        assertEquals(2, parcel.warehouseId);
        assertEquals(2, parcel.num);
        assertEquals(2, parcel.invoice);
        assertEquals(1, parcel.checkTheGoods);
        assertEquals("两件，别拆", parcel.remark);

        // The success dialog offers a shortcut to the parcel list, which opens on the
        // awaiting-storage list holding the new tracking number.
        dialog().findViewById(R.id.btn_to_check_parcel).performClick();
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, next());
        RecyclerView awaiting = parcels.findViewById(R.id.rec_bao_dair);
        assertEquals(1, awaiting.getAdapter().getItemCount());
        assertEquals("SF1234567890", text(row(awaiting, 0), R.id.te_dh_bh_num));
    }

    @Test
    public void forecastNeedsAGoodsTypeAndATrackingNumberNotForecastBefore() {
        Store.Client client = loggedIn("13700000012");
        // A different client forecasts the same tracking number first. The refusal below therefore
        // shows that the duplicate check spans all clients, not only this one's parcels.
        forecast(backend.store.addClient("secret2"), "YT5550001", "耳机", "2", 1);
        PredictionActivity forecast = openForecast();
        type(forecast, R.id.edit_bg_name, "耳机");
        type(forecast, R.id.edit_kd_dh, "YT5550001");
        // No idle is needed here, because the missing goods type is caught on the form before any
        // request is sent.
        forecast.findViewById(R.id.btn_submit_yubao).performClick();
        assertEquals("请选择您的商品类型", ShadowToast.getTextOfLatestToast());

        forecast.findViewById(R.id.rela_splx).performClick();
        idle();
        row(dialog().findViewById(R.id.rec_sp_type), 1).performClick();
        dialog().findViewById(R.id.btn_typeqd).performClick();
        forecast.findViewById(R.id.btn_submit_yubao).performClick();
        // Once a type is chosen the request goes out and the store refuses the repeated number.
        // Nothing is saved for this client.
        idle();
        assertEquals("该快递单号已经预报过了", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.of(client, backend.store.parcels).isEmpty());
    }

    /** PI on its awaiting-storage tab, as the My tab's button opens it. */
    private ParcelInformationActivity openAwaitingStorage() {
        MainActivity main = openMain();
        // btn5 switches the main screen to its My tab. Idle runs before the stock-pending entry on
        // that tab is tapped.
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.image_stock_pending).performClick();
        return open(ParcelInformationActivity.class, next());
    }

    @Test
    public void editAForecastParcel() {
        Store.Client client = loggedIn("13700000014");
        // The seeded parcel sits in warehouse 2, which the edit form shows by name as 上海仓库.
        Store.Parcel parcel = forecast(client, "ZT800100", "旧名字", "1", 2);
        ParcelInformationActivity parcels = openAwaitingStorage();
        RecyclerView awaiting = parcels.findViewById(R.id.rec_bao_dair);
        assertEquals("旧名字", text(row(awaiting, 0), R.id.baog_dair_name));
        // The row's edit button opens the forecast form prefilled from that parcel, not a blank
        // one.
        row(awaiting, 0).findViewById(R.id.btn_xiugai).performClick();
        PredictionActivity edit = open(PredictionActivity.class, next());
        assertEquals("旧名字", text(edit, R.id.edit_bg_name));
        assertEquals("上海仓库", text(edit, R.id.te_ck));

        type(edit, R.id.edit_bg_name, "运动鞋");
        type(edit, R.id.edit_kd_dh, "ZT800101");
        // The assertions read the seeded Store.Parcel reference directly, so the edit changes that
        // same object. isUpdate becomes 1 and the warehouse stays 2.
        edit.findViewById(R.id.btn_submit_yubao).performClick();
        idle();
        assertEquals("包裹修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("运动鞋", parcel.productName);
        assertEquals("ZT800101", parcel.expressNum);
        assertEquals(1, parcel.isUpdate);
        assertEquals(2, parcel.warehouseId);
        // After a successful edit the form starts the list screen again, and the list shows the
        // new name.
        ParcelInformationActivity back = open(ParcelInformationActivity.class, next());
        assertEquals("运动鞋", text(row(back.findViewById(R.id.rec_bao_dair), 0), R.id.baog_dair_name));
    }

    @Test
    public void aParcelInStorageCanNoLongerBeEditedOrDeleted() {
        Store.Client client = loggedIn("13700000015");
        Store.Parcel parcel = forecast(client, "ZT800200", "相机", "2", 1);
        ParcelInformationActivity parcels = openAwaitingStorage();
        RecyclerView awaiting = parcels.findViewById(R.id.rec_bao_dair);
        row(awaiting, 0).findViewById(R.id.btn_xiugai).performClick();
        PredictionActivity edit = open(PredictionActivity.class, next());
        // The parcel is received into storage only after the edit form has opened. The refusal
        // therefore has to come from the store's state at submit time, not from what the form
        // loaded.
        backend.store.receive(parcel, 1.2, 20, 15, 10);
        type(edit, R.id.edit_bg_name, "镜头");
        edit.findViewById(R.id.btn_submit_yubao).performClick();
        idle();
        assertEquals("包裹已入库，不能修改", ShadowToast.getTextOfLatestToast());
        assertEquals("相机", parcel.productName);

        // Deleting from the same, now outdated, row is refused too, and the parcel stays in the
        // store.
        row(awaiting, 0).findViewById(R.id.btn_quxiao).performClick();
        dialog().findViewById(R.id.qxbaog_qd).performClick();
        idle();
        assertEquals("包裹已入库，不能删除", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.parcels.contains(parcel));
    }

    @Test
    public void deleteAForecastParcel() {
        Store.Client client = loggedIn("13700000016");
        Store.Parcel kept = forecast(client, "YD100001", "书", "1", 1);
        Store.Parcel dropped = forecast(client, "YD100002", "杯子", "1", 1);
        ParcelInformationActivity parcels = openAwaitingStorage();
        RecyclerView awaiting = parcels.findViewById(R.id.rec_bao_dair);
        assertEquals(2, awaiting.getAdapter().getItemCount());
        // The later forecast is listed first, so row 0 is YD100002 and the older YD100001 moves up
        // to row 0 once the newer one is deleted.
        assertEquals("YD100002", text(row(awaiting, 0), R.id.te_dh_bh_num));

        // The cancel button only opens a confirm dialog. The delete is sent when qxbaog_qd is
        // tapped.
        row(awaiting, 0).findViewById(R.id.btn_quxiao).performClick();
        dialog().findViewById(R.id.qxbaog_qd).performClick();
        idle();
        assertEquals("包裹删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store.parcels.contains(dropped));
        assertTrue(backend.store.parcels.contains(kept));
        assertEquals(1, awaiting.getAdapter().getItemCount());
        assertEquals("YD100001", text(row(awaiting, 0), R.id.te_dh_bh_num));
    }

    @Test
    public void browseThePackagesByStateAndCopyATrackingNumber() {
        Store.Client client = loggedIn("13700000017");
        forecast(client, "JD000001", "零食", "4", 1);
        // Ten stored parcels, JD000002 to JD000011, are seeded for this client with the same goods
        // type and size.
        for (int i = 2; i <= 11; i++) {
            stored(client, String.format("JD%06d", i), "衣服" + i, "5", 1.0, 30, 20, 10);
        }
        // This parcel is forecast to warehouse 2 and then received, so it becomes the one stored
        // parcel in the second warehouse.
        Store.Parcel elsewhere = forecast(client, "JD000012", "茶叶", "4", 2);
        backend.store.receive(elsewhere, 0.8, 10, 10, 10);
        // Setting state straight to 6 and 7 puts one parcel on each of pager items 3 and 4
        // asserted further down.
        stored(client, "JD000013", "鞋", "5", 1.5, 30, 20, 12).state = 6;
        stored(client, "JD000014", "包", "5", 0.9, 30, 20, 12).state = 7;
        // This parcel belongs to another client and must not show on any tab. It is why the
        // all-tab count stops at 14 rather than 15.
        stored(backend.store.addClient("secret3"), "JD000015", "别人的", "1", 1, 1, 1, 1);

        MainActivity main = openMain();
        main.findViewById(R.id.image_express).performClick();
        InternationalActivity international = open(InternationalActivity.class, next());
        international.findViewById(R.id.car_shipments).performClick();
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, next());
        ViewPager pager = parcels.findViewById(R.id.view_mybaog);

        // 待申请 opens first and lists the stored parcels of the Qingdao warehouse, ten plus none from Shanghai.
        RecyclerView toApply = parcels.findViewById(R.id.recy_dais);
        assertEquals(10, toApply.getAdapter().getItemCount());
        // Choosing row 1 in the warehouse picker swaps the 待申请 list to the second warehouse, which
        // holds only JD000012.
        parcels.findViewById(R.id.rela_bg_cangk).performClick();
        idle();
        row(dialog().findViewById(R.id.rec_cang), 1).performClick();
        idle();
        assertEquals(1, toApply.getAdapter().getItemCount());
        // The tracking number is found as the first text in the row that starts with JD, rather
        // than by a view id.
        assertEquals("JD000012", texts(row(toApply, 0)).stream().filter(t -> t.startsWith("JD")).findFirst().get());

        pager.setCurrentItem(0);
        idle();
        RecyclerView all = parcels.findViewById(R.id.recy_baoall);
        // The all tab's first page holds 10 of this client's 14 parcels: 1 forecast, 10 stored, 1
        // received elsewhere and 2 with their state set.
        assertEquals(10, all.getAdapter().getItemCount());
        ((SmartRefreshLayout) parcels.findViewById(R.id.smartRefreshLayout_baog_all)).autoLoadMore();
        idle();
        // Loading more appends the remaining 4, for 14. The last-seeded state-7 parcel heads the
        // list as 已发出, followed by the state-6 one as 已申请.
        assertEquals(14, all.getAdapter().getItemCount());
        assertEquals("已发出", text(row(all, 0), R.id.text_bgall_type));
        assertEquals("已申请", text(row(all, 1), R.id.text_bgall_type));

        pager.setCurrentItem(3);
        idle();
        RecyclerView applied = parcels.findViewById(R.id.recy_yis);
        // Items 3 and 4 each list a single parcel, the one set to state 6 and the one set to state
        // 7.
        assertEquals(1, applied.getAdapter().getItemCount());
        pager.setCurrentItem(4);
        idle();
        assertEquals(1, ((RecyclerView) parcels.findViewById(R.id.recy_yif)).getAdapter().getItemCount());

        pager.setCurrentItem(1);
        idle();
        RecyclerView awaiting = parcels.findViewById(R.id.rec_bao_dair);
        // Only JD000001 was never received, so it is the single awaiting-storage row.
        assertEquals(1, awaiting.getAdapter().getItemCount());
        // The copy button on the row places that row's tracking number on the system clipboard.
        row(awaiting, 0).findViewById(R.id.text_bgdair_fz).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("快递单号复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterAllPackagesByPeriodAndSearchText() {
        Store.Client client = loggedIn("13700000019");
        // Four parcels are seeded: one today, one 70 days old, one 400 days old and one whose name
        // lacks 羊毛. A three-month filter for 羊毛 therefore keeps EMS0001 and EMS0002.
        stored(client, "EMS0001", "羊毛衫", "5", 1.0, 1, 1, 1);
        stored(client, "EMS0002", "羊毛围巾", "5", 0.3, 1, 1, 1).createTime = Store.daysFromNow(-70);
        stored(client, "EMS0003", "羊毛袜", "5", 0.2, 1, 1, 1).createTime = Store.daysFromNow(-400);
        stored(client, "EMS0004", "手机壳", "1", 0.1, 1, 1, 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParcelInformationActivity.class);
        // These are the same extras packagesTab builds. With them the filter button rela_bg_sreen
        // is visible.
        intent.putExtra("fragment_two", 2);
        intent.putExtra("fragment_small_two", 1);
        intent.putExtra("isnav", "0");
        intent.putExtra("toubu", "2");
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, intent);
        assertEquals(View.VISIBLE, parcels.findViewById(R.id.rela_bg_sreen).getVisibility());
        parcels.findViewById(R.id.rela_bg_sreen).performClick();
        parcels.findViewById(R.id.btn_three_months).performClick();
        type(parcels, R.id.editnav_xiangcha, "羊毛");
        // Confirming the filter goes through BaiActivity, which is already finishing and starts
        // ParcelInformationActivity again. That next intent is built into a fresh screen below.
        parcels.findViewById(R.id.btn_nav_qr).performClick();
        BaiActivity bai = open(BaiActivity.class, next());
        assertTrue(bai.isFinishing());
        Intent results = next();
        assertEquals(ParcelInformationActivity.class.getName(), results.getComponent().getClassName());
        ActivityController<ParcelInformationActivity> screen = Robolectric.buildActivity(ParcelInformationActivity.class, results).setup();
        idle();
        ParcelInformationActivity filtered = screen.get();

        RecyclerView all = filtered.findViewById(R.id.recy_baoall);
        assertEquals(2, all.getAdapter().getItemCount());
        List<String> shown = texts(laidOut(all));
        assertTrue(shown.contains("EMS0001"));
        assertTrue(shown.contains("EMS0002"));
        assertFalse(shown.contains("EMS0003"));

        // Pulling up under the results loads nothing behind them, so coming back lists every parcel afresh.
        ((SmartRefreshLayout) filtered.findViewById(R.id.smartRefreshLayout_baog_all)).autoLoadMore();
        idle();
        assertEquals(2, all.getAdapter().getItemCount());
        // A fifth parcel is added before the restart. Showing 5 proves that both the period and
        // the search text are dropped, not only that the list reloads.
        stored(client, "EMS0005", "围巾", "5", 0.2, 1, 1, 1);
        screen.stop().restart().start();
        idle();
        assertEquals(5, all.getAdapter().getItemCount());
    }

    /** The packages side opened on one tab, as the My tab's entries open it. */
    private static Intent packagesTab(int tab) {
        // fragment_small_two carries the tab argument. The other extras match the ones the filter
        // test sets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParcelInformationActivity.class);
        intent.putExtra("fragment_two", 2);
        intent.putExtra("fragment_small_two", tab);
        intent.putExtra("isnav", "0");
        intent.putExtra("toubu", "2");
        return intent;
    }

    @Test
    public void anEmptyNextPageAfterAPauseKeepsTheLoadedParcelsShown() {
        Store.Client client = loggedIn("13700000020");
        // Ten forecasts fill exactly the first page, so the load-more after the pause and resume
        // brings back an empty page.
        for (int i = 0; i < 10; i++) {
            forecast(client, "YT90000" + i, "书", "1", 1);
        }
        ActivityController<ParcelInformationActivity> screen = Robolectric.buildActivity(ParcelInformationActivity.class, packagesTab(1)).setup();
        idle();
        screen.pause().resume();
        ((SmartRefreshLayout) screen.get().findViewById(R.id.smartRefreshLayout_baog_all)).autoLoadMore();
        idle();
        RecyclerView all = screen.get().findViewById(R.id.recy_baoall);
        assertEquals(10, all.getAdapter().getItemCount());
        // After the empty page the ten rows stay visible and the text_bgall_que placeholder stays
        // hidden.
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.text_bgall_que).getVisibility());
    }

    @Test
    public void aRefusedListLoadClosesTheWaitDialog() {
        // keepToken stores a token the backend does not accept, so every list load below is
        // refused.
        keepToken("stale");
        open(ParcelInformationActivity.class, packagesTab(4));
        // A wait dialog was shown, and after the refused load none is still showing. Tab 4 and tab
        // 1 are each checked.
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        open(ParcelInformationActivity.class, packagesTab(1));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aDeleteWhoseReloadIsRefusedClosesTheWaitDialog() {
        Store.Client client = loggedIn("13700000031");
        Store.Parcel parcel = forecast(client, "YD100031", "书", "1", 1);
        ParcelInformationActivity parcels = openAwaitingStorage();
        row(parcels.findViewById(R.id.rec_bao_dair), 0).findViewById(R.id.btn_quxiao).performClick();
        dialog().findViewById(R.id.qxbaog_qd).performClick();
        // This is the wait dialog shown by the confirmed delete. It is captured now so that its
        // state can be read after the reload.
        Dialog wait = dialog();
        // The session ends once the delete is done, before the app reloads the list.
        for (long end = System.currentTimeMillis() + 10000; backend.store.parcels.contains(parcel) && System.currentTimeMillis() < end; ) {
            Thread.yield();
        }
        // Removing the client from the token map's values ends its session without changing the
        // token the app keeps.
        backend.store.tokens.values().remove(client);
        idle();
        assertFalse(wait.isShowing());
    }

    @Test
    public void aRefusedSizesPopupLeavesTheNextListLoadToTheList() {
        Store.Client client = loggedIn("13700000032");
        stored(client, "JD100031", "鞋", "5", 1.5, 30, 20, 12).state = 6;
        stored(client, "JD100032", "包", "5", 0.9, 30, 20, 12).state = 7;
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, packagesTab(4));
        ViewPager pager = parcels.findViewById(R.id.view_mybaog);
        // The session is ended before the rows of the applied and shipped lists are clicked, so
        // both size popups get refused replies.
        backend.store.tokens.values().remove(client);
        clickItem(parcels.findViewById(R.id.recy_yis), 0);
        clickItem(parcels.findViewById(R.id.recy_yif), 0);
        idle();
        // The client logs in again and the app keeps the new token. Switching away and back must
        // then reload each list with its one parcel.
        keepToken(backend.store.login(client));
        pager.setCurrentItem(0, false);
        idle();
        pager.setCurrentItem(3, false);
        idle();
        assertEquals(1, ((RecyclerView) parcels.findViewById(R.id.recy_yis)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) parcels.findViewById(R.id.recy_yif)).getAdapter().getItemCount());
    }

    @Test
    public void cancellingTheLastParcelShowsTheEmptyPlaceholder() {
        Store.Client client = loggedIn("13700000033");
        Store.Parcel parcel = forecast(client, "YD100033", "书", "1", 1);
        ParcelInformationActivity parcels = open(ParcelInformationActivity.class, packagesTab(1));
        // The cancel is started from the all-packages list rather than the awaiting-storage one.
        row(parcels.findViewById(R.id.recy_baoall), 0).findViewById(R.id.btn_quxiao_baogall).performClick();
        // Already cancelled on another device, so the reload is empty whichever request comes first.
        backend.store.parcels.remove(parcel);
        dialog().findViewById(R.id.qxbaog_qd).performClick();
        idle();
        // With the reload empty, the placeholder text is shown and the list itself is hidden.
        assertEquals(View.VISIBLE, parcels.findViewById(R.id.text_bgall_que).getVisibility());
        assertEquals(View.GONE, parcels.findViewById(R.id.recy_baoall).getVisibility());
    }
}
