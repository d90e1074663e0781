/*
 * Robolectric tests that drive MainActivity and the screens reached from it against the in-memory
 * backend store. Each test signs a client in with loggedIn where needed, seeds or changes store
 * data, then builds activities, clicks tabs and buttons, and asserts on views, dialogs, toasts and
 * started intents. Every click that starts work is followed by idle before asserting. The seed
 * lists under backend.store.seed are shared between tests, so any test that edits them puts the
 * removed or changed entries back in a finally block, even when an assertion fails.
 */
package com.example.yimi_app_android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AccountActivity;
import com.example.yimi_app_android.activity.InternationalActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.Store;

/** MainActivity's Home and My tabs, and the forwarding and settings hubs reached from them. */
public class DashboardTest extends AppTest {

    /**
     * Runs MainActivity through the full setup lifecycle and then calls idle, so the views any
     * test inspects already reflect what the screen did on start.
     */
    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void homeShowsTheHotProductsAndHandsOutTheNewClientCoupons() {
        Store.Client client = loggedIn("13600000001");
        MainActivity main = openMain();

        // The seed holds more than 8 hot products but the adapter holds exactly 8, so the home
        // list is capped at 8 rather than listing every hot product.
        long hot = backend.store.seed.products.stream().filter(p -> p.isHot == 1).count();
        RecyclerView products = main.findViewById(R.id.recy_home_shop);
        assertTrue(hot > 8);
        assertEquals(8, products.getAdapter().getItemCount());
        // The signed-in client's number must end up under "clientNo" in the private "yimi_apps"
        // preferences.
        assertEquals(client.clientNo, main.getSharedPreferences("yimi_apps", Context.MODE_PRIVATE).getString("clientNo", null));

        // The latest dialog is the offer shown on start; its button must show the success toast,
        // close the dialog and give the client one coupon per seeded new-client coupon.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.btn_alerthuang).performClick();
        idle();
        assertEquals("优惠券领取成功", ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isShowing());
        assertEquals(backend.store.seed.newClientCoupons.size(), Store.of(client, backend.store.coupons).size());
    }

    @Test
    public void homeRefusedAfterTheSessionEndsShowsNoStaleProducts() {
        loggedIn("13600000005");
        MainActivity main = openMain();
        assertTrue(((RecyclerView) main.findViewById(R.id.recy_home_shop)).getChildCount() > 0);

        // Swapping the token for "stale" and then going to My (btn5) and back to Home (btn1) makes
        // the next home load happen after the session ends; the list must then be empty, not left
        // with the earlier rows.
        keepToken("stale");
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.btn1).performClick();
        idle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recy_home_shop)).getChildCount());
    }

    @Test
    public void homeStripRefusedAfterTheSessionEndsShowsNoStaleRows() {
        loggedIn("13600000006");
        // Clearing every hot flag makes the test check the recy_xuangg strip instead of the
        // product list; the flags are set back to 1 in finally because the seed list is shared.
        List<Store.Product> hot = backend.store.seed.products.stream().filter(p -> p.isHot == 1).collect(Collectors.toList());
        hot.forEach(p -> p.isHot = 0);
        try {
            MainActivity main = openMain();
            assertTrue(((RecyclerView) main.findViewById(R.id.recy_xuangg)).getChildCount() > 0);

            // Same stale-token round trip through btn5 and btn1 as the previous test, here
            // checking that the strip is emptied too.
            keepToken("stale");
            main.findViewById(R.id.btn5).performClick();
            idle();
            main.findViewById(R.id.btn1).performClick();
            idle();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recy_xuangg)).getChildCount());
        } finally {
            hot.forEach(p -> p.isHot = 1);
        }
    }

    @Test
    public void withoutALoginHomeSendsToTheLoginScreen() {
        // No client is signed in, so MainActivity must start LoginActivity and finish itself.
        MainActivity main = openMain();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void myTabShowsTheCountsAsBadges() {
        Store.Client client = loggedIn("13600000002");
        // Three parcels in state 2 should show "3" on text_daisq.
        for (int i = 0; i < 3; i++) {
            Store.Parcel parcel = new Store.Parcel();
            parcel.client = client;
            parcel.state = 2;
            backend.store.parcels.add(parcel);
        }
        // 150 unpaid orders (status 1) should hide text_daifk and show text_dfk_dabai instead.
        for (int i = 0; i < 150; i++) {
            Store.StoreOrder order = new Store.StoreOrder();
            order.client = client;
            order.status = 1;
            backend.store.storeOrders.add(order);
        }
        // Of the 45 notices, indexes 0 to 41 are unread, so the badge must read "42"; the last
        // three are read and are not counted.
        for (int i = 0; i < 45; i++) {
            Store.Notifier notifier = new Store.Notifier();
            notifier.client = client;
            notifier.isRead = i < 42 ? 0 : 1;
            backend.store.notifiers.add(notifier);
        }
        MainActivity main = openMain();
        main.findViewById(R.id.btn5).performClick();
        idle();

        TextView toApply = main.findViewById(R.id.text_daisq);
        assertEquals(View.VISIBLE, toApply.getVisibility());
        assertEquals("3", toApply.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_dfk_dabai).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.text_daifk).getVisibility());
        assertEquals("42", ((TextView) main.findViewById(R.id.text_tongzhi_text)).getText().toString());
        // No orders in the state this badge counts were added, so it stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.text_daifh).getVisibility());
    }

    @Test
    public void backFromTheBalanceTheMyTabIsShownAndChecked() {
        loggedIn("13600000004");
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        idle();
        // Pressing the header's back control on the balance screen must return to MainActivity
        // with the pager on page 4 and btn5 checked.
        balance.findViewById(R.id.inc_yueaa).findViewById(R.id.head_finish).performClick();
        MainActivity main = follow(balance, MainActivity.class);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.btn5)).isChecked());
    }

    @Test
    public void theMallTabAndTheParcelHubShowNoErrorWhenThereIsNoBanner() {
        loggedIn("13600000005");
        // Removes every type-5 banner from the seed so the parcel hub and the mall tab load with
        // none; each path must then raise no toast.
        List<Store.Banner> tiles = backend.store.seed.banners.stream().filter(b -> b.type == 5).collect(Collectors.toList());
        backend.store.seed.banners.removeAll(tiles);
        try {
            MainActivity main = openMain();
            main.findViewById(R.id.image_express).performClick();
            follow(main, InternationalActivity.class);
            assertNull(ShadowToast.getTextOfLatestToast());
            main.findViewById(R.id.btn3).performClick();
            idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the removed banners for later tests.
            backend.store.seed.banners.addAll(tiles);
        }
    }

    @Test
    public void theHubsLeadToTheirScreens() {
        loggedIn("13600000003");
        MainActivity main = openMain();
        main.findViewById(R.id.image_express).performClick();
        // The started intent is replayed into a real InternationalActivity so its shipments card
        // can be clicked.
        Intent hub = shadowOf(main).getNextStartedActivity();
        assertEquals(InternationalActivity.class.getName(), hub.getComponent().getClassName());
        InternationalActivity international = Robolectric.buildActivity(InternationalActivity.class, hub).setup().get();
        idle();
        international.findViewById(R.id.car_shipments).performClick();
        Intent shipments = shadowOf(international).getNextStartedActivity();
        assertEquals(ParcelInformationActivity.class.getName(), shipments.getComponent().getClassName());
        // The default of 0 makes the assertion fail if the "fragment_two" extra is missing.
        assertEquals(2, shipments.getIntExtra("fragment_two", 0));

        // The settings entry lives on the My tab, so btn5 is clicked first.
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.lin_set).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), settings.getComponent().getClassName());
        // The SetActivity is built from the captured intent so that its account row can be checked
        // to open AccountActivity.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, settings).setup().get();
        set.findViewById(R.id.rela_account).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
