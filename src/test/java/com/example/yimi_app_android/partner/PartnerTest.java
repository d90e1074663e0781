/*
 * Covers partner and agent applications, the partner centre with its earnings and invite reward,
 * the team list, and withdrawals, checking each screen against backend.store. Screens are built
 * with Robolectric.buildActivity from the intent that the previous screen started, read through
 * shadowOf(...).getNextStartedActivity. partnerWithTeam seeds an approved partner with three
 * invited clients, one of whom spends 100, and the centre, team, income and records tests rely on
 * that 8.0 of earnings. Several tests use a stale or revoked token to check that a refused reply
 * leaves no toast, row or navigation behind.
 */
package com.example.yimi_app_android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ApplicationForPartnershipActivity;
import com.example.yimi_app_android.activity.BindAlipayActivity;
import com.example.yimi_app_android.activity.BusinessServiceActivity;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.PartnerReturnsDtailedActivity;
import com.example.yimi_app_android.activity.PartnerTeamActivity;
import com.example.yimi_app_android.activity.PartnershipIncomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Partner applications, the partner centre, the team, and withdrawing the earnings. */
public class PartnerTest extends AppTest {

    /** Opens the app and taps a control of the Home tab; returns the screen that it starts. */
    private static Intent fromHome(int control) {
        // A fresh main screen is built on every call. Idle lets the Home tab load before the
        // control is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(control).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void pickFirst(int recyclerId) {
        // Idle lets the dialog's list load before row 0 of the latest dialog is clicked.
        idle();
        clickItem(ShadowDialog.getLatestDialog().findViewById(recyclerId), 0);
    }

    @Test
    public void applyToBecomeAPartnerFromHome() {
        Store.Client client = loggedIn("13500000001");
        // For a client who is not yet a partner, this entry leads to PartnerActivity. The same
        // intent is reused at the end to reopen that screen.
        Intent partner = fromHome(R.id.image_kh_service);
        PartnerActivity status = Robolectric.buildActivity(PartnerActivity.class, partner).setup().get();
        idle();
        assertEquals("申请成为合伙人", ((TextView) status.findViewById(R.id.text_sq_hehr)).getText().toString());
        status.findViewById(R.id.rela_shenqheh).performClick();
        ApplicationForPartnershipActivity form = Robolectric.buildActivity(ApplicationForPartnershipActivity.class,
                shadowOf(status).getNextStartedActivity()).setup().get();

        form.findViewById(R.id.linear_hehr_gender).performClick();
        // Choosing btn_geng_nv is what leaves gender at "1" in the stored application.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_geng_nv).performClick();
        form.findViewById(R.id.linear_hehr_profession).performClick();
        pickFirst(R.id.recy_occ);
        form.findViewById(R.id.linear_hehr_location).performClick();
        pickFirst(R.id.rec_count);
        form.findViewById(R.id.linear_hehr_dateofbirth).performClick();
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(1990, 2, 5) picks 5 March, stored as
        // "1990-03-05".
        datePicker(date.getWindow().getDecorView()).updateDate(1990, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        form.findViewById(R.id.rela_application_submission).performClick();
        idle();

        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // isApply moves to 2 on submit. A fresh client reads 1, as the incomplete-application test
        // shows.
        assertEquals(2, client.isApply);
        assertEquals("1", client.partnerApplication.get("gender"));
        assertEquals("1990-03-05", client.partnerApplication.get("birthday"));
        assertEquals(backend.store.seed.professions.get(0).dictSort, client.partnerApplication.get("profession"));
        assertEquals("1", client.partnerApplication.get("area"));

        // Rebuilding from the same intent now shows the pending state instead of the apply prompt.
        PartnerActivity again = Robolectric.buildActivity(PartnerActivity.class, partner).setup().get();
        idle();
        assertEquals("合伙人申请中", ((TextView) again.findViewById(R.id.text_sq_hehr)).getText().toString());
    }

    @Test
    public void theApplyScreenIgnoresARefusedLookup() {
        keepToken("stale");
        // With the lookup refused, the screen shows no toast, and tapping apply starts no screen.
        PartnerActivity status = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        status.findViewById(R.id.rela_shenqheh).performClick();
        assertNull(shadowOf(status).getNextStartedActivity());
    }

    @Test
    public void anIncompletePartnerApplicationIsRefused() {
        Store.Client client = loggedIn("13500000002");
        ApplicationForPartnershipActivity form = Robolectric.buildActivity(ApplicationForPartnershipActivity.class).setup().get();
        form.findViewById(R.id.linear_hehr_gender).performClick();
        // Only gender is filled in, so submitting is refused and isApply stays at 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_geng_nan).performClick();
        form.findViewById(R.id.rela_application_submission).performClick();
        idle();
        assertEquals("请完善申请信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, client.isApply);
    }

    @Test
    public void theOccupationListRefusedAfterTheSessionEndsShowsNoStaleRows() {
        Store.Client client = loggedIn("13500000011");
        ApplicationForPartnershipActivity form = Robolectric.buildActivity(ApplicationForPartnershipActivity.class).setup().get();
        form.findViewById(R.id.linear_hehr_profession).performClick();
        idle();
        assertTrue(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recy_occ)).getChildCount() > 0);

        // The first dialog showed rows. After it is cancelled and the session ended, reopening
        // must show a refused, empty list and not the earlier rows.
        ShadowDialog.getLatestDialog().cancel();
        backend.store.tokens.values().remove(client);
        form.findViewById(R.id.linear_hehr_profession).performClick();
        idle();
        assertEquals(0, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recy_occ)).getChildCount());
    }

    private static DatePicker datePicker(View view) {
        // A depth-first search for the first DatePicker under view. It returns null if there is
        // none, and the loop ends at once on a view that is not a ViewGroup.
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void applyAsAnAgentFromHome() {
        Store.Client client = loggedIn("13500000003");
        BusinessServiceActivity form = Robolectric.buildActivity(BusinessServiceActivity.class, fromHome(R.id.image_partner)).setup().get();
        ((EditText) form.findViewById(R.id.edit_dlrname)).setText("王五");
        ((EditText) form.findViewById(R.id.edit_dlrphone)).setText("13500000003");
        ((EditText) form.findViewById(R.id.edit_dlremail)).setText("wang@example");
        form.findViewById(R.id.btn_aaashenq).performClick();
        // An address with no dot in its domain is refused before any request is sent.
        assertEquals("邮箱格式错误，请填写正确邮箱", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_dlremail)).setText("wang@example.com");
        form.findViewById(R.id.rela_yixiangqy).performClick();
        // Row 0 of the area dialog is what the stored application records as locationId "1".
        pickFirst(R.id.rec_count);
        form.findViewById(R.id.rela_age_qy).performClick();
        // This tap on rela_age_qy is what leaves userType at "2" in the stored application.
        form.findViewById(R.id.btn_aaashenq).performClick();
        idle();

        assertEquals(1, backend.store.agentApplications.size());
        Store.AgentApplication application = backend.store.agentApplications.get(0);
        assertEquals(client, application.client);
        assertEquals("wang@example.com", application.email);
        assertEquals("1", application.locationId);
        assertEquals("2", application.userType);
        assertTrue(form.isFinishing());
    }

    /** An approved partner whose three invited friends have joined; one of them paid 100 from the balance. */
    private static Store.Client partnerWithTeam(String phone) {
        Store.Client partner = loggedIn(phone);
        // isApply 3 marks the client as an approved partner, one step past the pending value 2.
        partner.isApply = 3;
        Store.Client friend = null;
        // The loop creates three invited clients, and only the last one is kept in friend.
        for (int i = 0; i < 3; i++) {
            friend = backend.store.addClient("secret1");
            friend.inviter = partner;
        }
        // That friend tops up 100 and spends it, so the team shows one active member and 100 of
        // volume.
        backend.store.credit(friend, 100, "充值");
        backend.store.spend(friend, 100, "支付运单");
        return partner;
    }

    @Test
    public void thePartnerCentreShowsTheEarningsAndHandsOutTheInviteReward() {
        Store.Client partner = partnerWithTeam("13500000004");
        IsAPartnerActivity centre = Robolectric.buildActivity(IsAPartnerActivity.class, fromHome(R.id.image_kh_service)).setup().get();
        idle();

        // Both tasks are done (10 + 30 experience), which reaches the 8% level: 8.00 of the friend's 100.
        assertEquals("8.0", ((TextView) centre.findViewById(R.id.text_yue_isa)).getText().toString());
        // The text is checked whole, including the 60 experience still missing and the 8.0% rate.
        assertEquals("还差60经验即可享受8.0%奖金返比", ((TextView) centre.findViewById(R.id.text_chajy)).getText().toString());
        assertEquals(2, ((RecyclerView) centre.findViewById(R.id.recy_isa_renw_jihe)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.text_isa_dailq).getVisibility());

        int coupons = Store.of(partner, backend.store.coupons).size();
        // Taking the invite reward adds exactly one coupon, sets the claimed count to 0 and hides
        // the unclaimed marker.
        centre.findViewById(R.id.btn_tuigjl).performClick();
        idle();
        assertEquals(coupons + 1, Store.of(partner, backend.store.coupons).size());
        assertEquals("0", ((TextView) centre.findViewById(R.id.text_isa_yiy)).getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.text_isa_dailq).getVisibility());

        // A second tap adds no further coupon, so the reward is handed out once.
        centre.findViewById(R.id.btn_tuigjl).performClick();
        idle();
        assertEquals(coupons + 1, Store.of(partner, backend.store.coupons).size());
    }

    @Test
    public void theTeamListsTheInvitedFriends() {
        partnerWithTeam("13500000005");
        IsAPartnerActivity centre = Robolectric.buildActivity(IsAPartnerActivity.class).setup().get();
        centre.findViewById(R.id.btn_hehr_team).performClick();
        PartnerTeamActivity team = Robolectric.buildActivity(PartnerTeamActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        idle();
        // The team shows all three invited members, with only the one who paid counted as active
        // and 100.0 as its volume.
        assertEquals("3", ((TextView) team.findViewById(R.id.text_par_team_zongrens)).getText().toString());
        assertEquals("1", ((TextView) team.findViewById(R.id.text_parteam_huoyrens)).getText().toString());
        assertEquals("100.0", ((TextView) team.findViewById(R.id.text_parteam_jiaoyie)).getText().toString());
        assertEquals(3, ((RecyclerView) team.findViewById(R.id.recy_parteam)).getAdapter().getItemCount());
    }

    @Test
    public void theTeamIgnoresARefusedReply() {
        keepToken("stale");
        // With the reply refused, the team screen shows no toast and an empty list.
        PartnerTeamActivity team = Robolectric.buildActivity(PartnerTeamActivity.class).setup().get();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) team.findViewById(R.id.recy_parteam)).getAdapter().getItemCount());
    }

    private static void withdraw(PartnershipIncomeActivity income, int method, String money) {
        ((CheckBox) income.findViewById(method)).setChecked(true);
        ((EditText) income.findViewById(R.id.edit_tix_num)).setText(money);
        income.findViewById(R.id.btn_par_inc_tix).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rela_ale_tixian_qr).performClick();
        idle();
    }

    @Test
    public void withdrawTheEarningsToTheBalanceOrToABoundAlipayAccount() {
        Store.Client partner = partnerWithTeam("13500000006");
        IsAPartnerActivity centre = Robolectric.buildActivity(IsAPartnerActivity.class).setup().get();
        idle();
        centre.findViewById(R.id.btn_isa_tix).performClick();
        PartnershipIncomeActivity income = Robolectric.buildActivity(PartnershipIncomeActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("可提现金额8.0元", ((TextView) income.findViewById(R.id.text_parketiduo_num)).getText().toString());

        // 9 is more than the 8.0 available and is refused. Withdrawing 5 to the balance leaves 8 −
        // 5 = 3 in earnings.
        withdraw(income, R.id.check_parinc_yimizh, "9");
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        withdraw(income, R.id.check_parinc_yimizh, "5");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5.0, partner.accountAmount, 0.001);
        assertEquals(3.0, backend.store.earnings(partner), 0.001);

        income = Robolectric.buildActivity(PartnershipIncomeActivity.class).setup().get();
        idle();
        // A fresh income screen opens the Alipay binding screen, whose result is read from the
        // store's genAccounts for this partner.
        income.findViewById(R.id.image_addzfb).performClick();
        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class, shadowOf(income).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.edit_alipay_name)).setText("赵六");
        ((EditText) bind.findViewById(R.id.edit_alipay_account)).setText("zhao@example.com");
        bind.findViewById(R.id.btn_bind_alipay).performClick();
        idle();
        assertEquals("zhao@example.com", Store.of(partner, backend.store.genAccounts).get(0).accountNumber);

        // After binding, the next screen started is the income screen again, now showing the bound
        // account.
        income = Robolectric.buildActivity(PartnershipIncomeActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("zhao@example.com", ((TextView) income.findViewById(R.id.text_parinc_bangd_phone)).getText().toString());
        // The last 3 goes to the bound account, which empties earnings while the balance stays at
        // 5.
        withdraw(income, R.id.check_parinc_zhifb, "3");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, backend.store.earnings(partner), 0.001);
        assertEquals(5.0, partner.accountAmount, 0.001);

        income.findViewById(R.id.rela_returns_detailed).performClick();
        PartnerReturnsDtailedActivity records = Robolectric.buildActivity(PartnerReturnsDtailedActivity.class,
                shadowOf(income).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = records.findViewById(R.id.recy_part_dtailed);
        // Three records follow: the 8 earned and the two withdrawals. Row 2 is clicked and its
        // texts include +8.
        assertEquals(3, list.getAdapter().getItemCount());
        clickItem(list, 2);
        assertTrue(texts(list.findViewHolderForAdapterPosition(2).itemView).contains("+8"));
    }

    @Test
    public void theEarningsRecordsStayWhenOnlyPausedAndReturnToTheIncomeWhenClosed() {
        partnerWithTeam("13500000010");
        ActivityController<PartnerReturnsDtailedActivity> records = Robolectric.buildActivity(PartnerReturnsDtailedActivity.class).setup();
        idle();
        // A pause on its own neither finishes the records screen nor starts another. Before any
        // withdrawal there is only the one earnings record.
        records.pause();
        assertFalse(records.get().isFinishing());
        assertNull(shadowOf(records.get()).getNextStartedActivity());
        records.resume();
        assertEquals(1, ((RecyclerView) records.get().findViewById(R.id.recy_part_dtailed)).getAdapter().getItemCount());
        // Only after the back image is tapped does the next pause find the screen finishing, with
        // the income screen started.
        records.get().findViewById(R.id.image_partnerd_fin).performClick();
        records.pause();
        assertTrue(records.get().isFinishing());
        assertEquals(PartnershipIncomeActivity.class.getName(), shadowOf(records.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIncomeScreenReopenedAfterAWithdrawalSendsNoOtherOne() {
        Store.Client partner = partnerWithTeam("13500000009");
        PartnershipIncomeActivity income = Robolectric.buildActivity(PartnershipIncomeActivity.class).setup().get();
        idle();
        withdraw(income, R.id.check_parinc_yimizh, "5");
        ActivityController<PartnershipIncomeActivity> reopened = Robolectric.buildActivity(PartnershipIncomeActivity.class,
                shadowOf(income).getNextStartedActivity()).setup();
        idle();
        // Toasts are reset before the reopened screen runs a full stop, restart and resume cycle.
        // No toast and earnings still at 3 show that no second withdrawal was sent.
        ShadowToast.reset();
        reopened.pause().stop().restart().start().resume();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(3.0, backend.store.earnings(partner), 0.001);
    }
}
