/*
 * Drives the balance screens in Robolectric against the in-memory backend store. Each test logs in
 * its own phone number and seeds the client's account directly in backend.store. It then reaches
 * MyBalanceActivity through openBalance. Every later screen is built from the intent the previous
 * tap recorded, so each step is checked on screen and against the store's records: the shown
 * balance, a top-up handed to WeChat, withdrawals and the statement.
 */
package com.example.yimi_app_android.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AccountDetailsActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.RechargeActivity;
import com.example.yimi_app_android.activity.WithdrawActivity;
import com.example.yimi_app_android.activity.WithdrawDepositSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The balance from the My tab: top-up, withdrawal and the statement. */
public class BalanceTest extends AppTest {

    /**
     * Goes through the real navigation: MainActivity, the My tab (btn5), then rela_a. Robolectric
     * only records the activity that tap starts, so the balance screen is built by hand from that
     * recorded intent.
     */
    private static MyBalanceActivity openBalance() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.rela_a).performClick();
        // getNextStartedActivity consumes the recorded intent. A later call on the same activity
        // returns whatever was started after it, which is why each test reads it once, right after
        // the tap.
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return balance;
    }

    @Test
    public void theBalanceShowsWhatTheAccountHolds() {
        Store.Client client = loggedIn("13400000001");
        backend.store.credit(client, 88.5, "充值");
        MyBalanceActivity balance = openBalance();
        // The 88.5 credited straight into the store is what the screen reads back, so the shown
        // balance comes from the server side and not from anything set in the app.
        assertEquals("88.5", ((TextView) balance.findViewById(R.id.text_kybalance)).getText().toString());
    }

    @Test
    public void aTopUpByWeChatIsHandedToWeChatAndPaysNothingHere() {
        Store.Client client = loggedIn("13400000002");
        MyBalanceActivity balance = openBalance();
        balance.findViewById(R.id.btn_chongz).performClick();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        ((EditText) recharge.findViewById(R.id.edit_rech)).setText("50");
        recharge.findViewById(R.id.btn_chongzhi).performClick();
        // Tapping without a checked payment method only raises the toast and creates no pay order,
        // so the get(0) below finds the WeChat one.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        ((CheckBox) recharge.findViewById(R.id.check_rech_weix)).setChecked(true);
        recharge.findViewById(R.id.btn_chongzhi).performClick();
        idle();
        // Checking WeChat and tapping again records one SDK pay order for 50.0 and leaves it
        // unpaid. The account stays at 0 because the balance only grows when such an order is
        // paid, which never happens in this test.
        Store.SdkPayOrder prepay = Store.of(client, backend.store.sdkPayOrders).get(0);
        assertEquals(50, prepay.amount, 0.001);
        assertFalse(prepay.paid);
        assertEquals(0, client.accountAmount, 0.001);
    }

    /**
     * Types an amount into edit_withdraw_num, submits and returns the started intent. A refused
     * withdrawal and a paid one both open WithdrawDepositSuccessActivity; the caller tells them
     * apart by the "type" extra.
     */
    private static Intent withdraw(WithdrawActivity withdraw, String money) {
        ((EditText) withdraw.findViewById(R.id.edit_withdraw_num)).setText(money);
        withdraw.findViewById(R.id.btn_with_tix).performClick();
        idle();
        Intent result = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithdrawDepositSuccessActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void withdrawTheBalanceUpToWhatItHoldsThenReadTheStatement() {
        Store.Client client = loggedIn("13400000003");
        backend.store.credit(client, 30, "充值");
        MyBalanceActivity balance = openBalance();
        balance.findViewById(R.id.btn_tix).performClick();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        idle();
        ((CheckBox) withdraw.findViewById(R.id.check_withdraw_weix)).setChecked(true);

        // Worked numbers: the account holds 30. A request for 40 comes back with type "2" and the
        // reason in "txerror", and the balance is left at 30. A request for 20 is paid with type
        // "1", leaving 30 − 20 = 10.
        Intent refused = withdraw(withdraw, "40");
        assertEquals("2", refused.getStringExtra("type"));
        assertEquals("余额不足", refused.getStringExtra("txerror"));
        Intent paid = withdraw(withdraw, "20");
        assertEquals("1", paid.getStringExtra("type"));
        assertEquals("20", paid.getStringExtra("money"));
        assertEquals(10, client.accountAmount, 0.001);

        balance.findViewById(R.id.lin_mingx).performClick();
        AccountDetailsActivity details = Robolectric.buildActivity(AccountDetailsActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView lines = details.findViewById(R.id.rec_acc_det);
        // The statement has two lines, the 30 credit and the 20 withdrawal; the refused 40 adds
        // none. Row 0 is the withdrawal, so the newest line comes first, with its running balance
        // of ￥10.0 beside it.
        assertEquals(2, lines.getAdapter().getItemCount());
        clickItem(lines, 0);
        assertEquals("-20.0", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_jiaorjian)).getText().toString());
        assertEquals("￥10.0", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_billi_yue)).getText().toString());
    }
}
