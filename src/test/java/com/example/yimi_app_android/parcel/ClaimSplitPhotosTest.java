/*
 * Covers three parcel actions reached from the awaiting-application tab of the parcel screen:
 * claiming a parcel that has no client, splitting a stored parcel, and buying photos of one by
 * balance or by WeChat. Each test seeds stored parcels through the base class, walks the UI by
 * clicks, then checks both the toast and the store object it changed. Next screens are opened from
 * the application-wide started-activity queue, and dialogs and pop-ups are fetched as the latest
 * ones shown. Repeating an action at the end of a test checks that the backend refuses or no
 * longer finds it.
 */
package com.example.yimi_app_android.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.OpenThePackageActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.RealPhotosActivity;
import com.example.yimi_app_android.activity.UnclaimedPackageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Claim a package nobody forecast, split a stored package, and buy real photos of one. */
public class ClaimSplitPhotosTest extends ParcelTestBase {

    /** PI on its awaiting-application tab, as the My tab's button opens it. */
    private ParcelInformationActivity openToApply() {
        // Opens the main screen, switches to the My tab and taps its button; the resulting intent
        // lands on the awaiting-application tab.
        MainActivity main = openMain();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.image_send_you).performClick();
        return open(ParcelInformationActivity.class, next());
    }

    @Test
    public void claimAPackageThatCameInWithoutAStorageCode() {
        Store.Client client = loggedIn("13700000021");
        // A client of null makes the parcel unowned, since forecast then sets no userId either.
        Store.Parcel nobodys = stored(null, "SF7788990011", "蓝牙音箱", "2", 1.1, 20, 20, 15);
        nobodys.expressId = 55;
        // A second unowned parcel under another number shows that the search matches the tracking
        // number, not just any unowned parcel.
        stored(null, "SF7788990099", "别的", "1", 1, 1, 1, 1);
        ParcelInformationActivity parcels = openToApply();
        parcels.findViewById(R.id.baog_renling).performClick();
        UnclaimedPackageActivity claim = open(UnclaimedPackageActivity.class, next());

        claim.findViewById(R.id.rela_all_traclcom).performClick();
        idle();
        // Picks the second carrier in the dialog's list; the label below confirms which one was
        // chosen.
        clickItem(dialog().findViewById(R.id.rec_trackcom), 1);
        assertEquals("中通快递", text(claim, R.id.text_unc_name));
        type(claim, R.id.edit_bg_name, "SF7788990011");
        claim.findViewById(R.id.btn_baog_chax).performClick();
        idle();
        RecyclerView found = claim.findViewById(R.id.rec_baog_chaxin);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("蓝牙音箱", text(row(found, 0), R.id.baog_dais_name_search));
        // Claiming needs a confirm in a second dialog, so the row button alone changes nothing.
        row(found, 0).findViewById(R.id.btn_quxiao_search).performClick();
        dialog().findViewById(R.id.qxbaog_qd_sear).performClick();
        idle();
        assertEquals("包裹领取成功", ShadowToast.getTextOfLatestToast());
        // assertSame checks the store's parcel now points at this very client object, not a copy.
        assertSame(client, nobodys.client);
        // The claimed row is removed from the result list at once.
        assertEquals(0, found.getAdapter().getItemCount());

        // Claimed once, it is nobody's to claim any more.
        type(claim, R.id.edit_bg_name, "SF7788990011");
        claim.findViewById(R.id.btn_baog_chax).performClick();
        idle();
        // The same number is no longer found, because the parcel now has a client.
        assertEquals("没有找到该单号的无主包裹", ShadowToast.getTextOfLatestToast());
        assertEquals(0, found.getAdapter().getItemCount());
    }

    /** Opens the pop-up menu of a row on the awaiting-application tab. */
    private PopupWindow menuOf(ParcelInformationActivity parcels, int position) {
        RecyclerView toApply = parcels.findViewById(R.id.recy_dais);
        // The row's operation text opens a PopupWindow rather than a dialog, so it is read from
        // the application shadow's latest pop-up.
        row(toApply, position).findViewById(R.id.text_bg_cz).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void splitAStoredPackageIntoParts() {
        Store.Client client = loggedIn("13700000022");
        Store.Parcel parcel = stored(client, "YT2020202", "衣服和鞋", "5", 3.2, 40, 30, 20);
        ParcelInformationActivity parcels = openToApply();
        menuOf(parcels, 0).getContentView().findViewById(R.id.shenq_chaif).performClick();
        OpenThePackageActivity split = open(OpenThePackageActivity.class, next());

        // Manual mode must be chosen before the confirm button checks anything.
        split.findViewById(R.id.btn_manual_operation).performClick();
        split.findViewById(R.id.btn_qr_cf_sd).performClick();
        // Confirming with no remarks stops at this toast and opens no dialog.
        assertEquals("请填写商品备注", ShadowToast.getTextOfLatestToast());
        split.findViewById(R.id.image_open_jia).performClick();
        type(split, R.id.edit_sd_bz, "衣服一箱，鞋一箱，袜子一箱");
        split.findViewById(R.id.btn_qr_cf_sd).performClick();
        dialog().findViewById(R.id.rela_ale_mib_qr).performClick();
        idle();
        // The store parcel is flagged isSplit 1 only after the dialog confirm and the request
        // complete.
        assertEquals("包裹拆分已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(1, parcel.isSplit);
        Intent back = next();
        assertEquals(ParcelInformationActivity.class.getName(), back.getComponent().getClassName());
        // The return intent reopens the parcel screen on sub-tab 2.
        assertEquals(2, back.getIntExtra("fragment_small_two", 0));

        // A second request for the same parcel is refused.
        split.findViewById(R.id.btn_qr_cf_sd).performClick();
        dialog().findViewById(R.id.rela_ale_mib_qr).performClick();
        idle();
        assertEquals("该包裹已申请拆分，请勿重复提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyRealPhotosOfAStoredPackageFromTheBalance() {
        Store.Client client = loggedIn("13700000023");
        // A balance of 10 is enough for the 3.00 charge below, leaving 7.
        client.accountAmount = 10;
        Store.Parcel parcel = stored(client, "JD99887766", "手表", "1", 0.4, 10, 10, 8);
        ParcelInformationActivity parcels = openToApply();
        menuOf(parcels, 0).getContentView().findViewById(R.id.jingxi_paiz).performClick();
        RealPhotosActivity photos = open(RealPhotosActivity.class, next());

        // The first group takes at least three photos; the first of them is free.
        assertEquals("3", text(photos, R.id.jsPz_num));
        assertEquals("2", text(photos, R.id.text_total_real));
        // Decreasing below three in the first group is refused with a toast, and the counts stay
        // unchanged.
        photos.findViewById(R.id.btnDecrease_re).performClick();
        assertEquals("我是第一组,最少买三张哦", ShadowToast.getTextOfLatestToast());
        // Going to four photos raises the charged count to 3.
        photos.findViewById(R.id.btnIncrease_re).performClick();
        assertEquals("3", text(photos, R.id.text_total_real));
        type(photos, R.id.edit_jp_bz, "拍表盘和背面");
        photos.findViewById(R.id.ben_jiesuan).performClick();
        idle();
        PhotoPaymentOrderActivity pay = open(PhotoPaymentOrderActivity.class, next());
        // Four photos with one free come to 3 charged, shown as 3.00.
        assertEquals("3.00", text(pay, R.id.te_photo_price));
        assertEquals("精细拍照—4张", text(pay, R.id.zhang_num));

        pay.findViewById(R.id.rela_ye_payment_ppo).performClick();
        pay.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        assertEquals("图片购买成功", ShadowToast.getTextOfLatestToast());
        // 10 less 3 leaves 7 on the account.
        assertEquals(7.0, client.accountAmount, 0.001);
        // Each of the four bought photos is added to the parcel's picture list.
        assertEquals(4, parcel.pictureList.size());
        Intent done = next();
        assertEquals(PaymentSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("7", done.getStringExtra("type_zhf"));

        // The next group starts at one photo, and the photos bought show.
        RealPhotosActivity again = open(RealPhotosActivity.class, new Intent(photos.getIntent()));
        assertEquals("1", text(again, R.id.jsPz_num));
        assertEquals("/4", text(again, R.id.text_num_banner));
        assertEquals(View.VISIBLE, again.findViewById(R.id.real_photo_banner).getVisibility());
    }

    @Test
    public void photosPaidByWeChatStayUnpaid() {
        Store.Client client = loggedIn("13700000024");
        Store.Parcel parcel = stored(client, "JD55555", "项链", "1", 0.1, 5, 5, 5);
        // Opens the photo screen straight from an intent; the img extra is the literal text
        // "null", not a null value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealPhotosActivity.class);
        intent.putExtra("sw", "2");
        intent.putExtra("Ids", String.valueOf(parcel.id));
        intent.putExtra("expresNums", parcel.expressNum);
        intent.putExtra("osize_one", "1");
        intent.putExtra("img", "null");
        RealPhotosActivity photos = open(RealPhotosActivity.class, intent);
        type(photos, R.id.edit_jp_bz, "正面");
        photos.findViewById(R.id.ben_jiesuan).performClick();
        idle();
        PhotoPaymentOrderActivity pay = open(PhotoPaymentOrderActivity.class, next());
        // Choosing WeChat instead of balance.
        pay.findViewById(R.id.rela_wx_payment_ppo).performClick();
        pay.findViewById(R.id.btn_photo_ljzf).performClick();
        idle();
        // WeChat creates one SDK pay order of type 5 for this client; nothing completes it in the
        // test.
        assertEquals(1, Store.of(client, backend.store.sdkPayOrders).size());
        assertEquals(5, Store.of(client, backend.store.sdkPayOrders).get(0).orderType);
        // The picture order stays at state 1, so no pictures are added to the parcel and its img
        // stays null.
        assertEquals(1, Store.of(client, backend.store.pictureOrders).get(0).state);
        assertTrue(parcel.pictureList.isEmpty());
        assertNull(parcel.img);
    }
}
