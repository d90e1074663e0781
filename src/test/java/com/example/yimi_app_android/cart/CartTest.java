/*
 * Drives the cart both as the fourth tab of MainActivity and as ShoppingTrolleyActivity, opened
 * from the mall tab, against cart items seeded straight into backend.store. Each test logs a fresh
 * client in and adds items with inCart. It then taps rows, checkboxes and buttons and checks the
 * store, the list sizes and the totals shown. Product prices come from the backend's catalogue, so
 * each expected total is a sum of those. totalIsCharged carries a full selection through checkout
 * to prove that the order's payPrice equals the total the cart showed.
 */
package com.example.yimi_app_android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.ShoppingTrolleyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The cart: the T4 tab (FragmentGwc) and its duplicate ShoppingTrolleyActivity, from T3. */
public class CartTest extends AppTest {

    /**
     * Adds an item straight to the store's cart, bypassing the app, with the product's first sku
     * as its spec. Callers may overwrite attrId and suk afterwards to choose another spec.
     */
    static Store.CartItem inCart(Store.Client client, int productId, int num) {
        Store.CartItem item = new Store.CartItem();
        item.id = backend.store.nextId();
        item.client = client;
        item.productId = productId;
        item.cartNum = num;
        // A product with an empty sku list fails here with IndexOutOfBoundsException, since get(0)
        // is taken unchecked.
        Store.Sku sku = backend.store.detail(productId).skus.get(0);
        item.attrId = sku.id;
        item.suk = sku.suk;
        backend.store.cart.add(item);
        return item;
    }

    /**
     * The first idle lets home load; the second lets the cart tab's requests be answered before
     * the test reads its lists.
     */
    private static MainActivity cartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn4).performClick();
        idle();
        return main;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theCartTabChangesAQuantitySumsTheSelectionAndChecksOut() {
        Store.Client client = loggedIn("13700000001");
        Store.CartItem cream = inCart(client, 1, 1);
        Store.CartItem jerky = inCart(client, 6, 2);
        // This third item is not among the two valid rows; it is counted in the invalid-items line
        // instead.
        inCart(client, 3, 150);
        MainActivity main = cartTab();

        RecyclerView rows = main.findViewById(R.id.recy_trolley_xiang);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("失效商品1件", text(main.getWindow().getDecorView(), R.id.text_tro_shixiaojian));
        View lost = row(main.findViewById(R.id.recy_trolley_xiangshixiao), 0);
        // Images load asynchronously, so the test waits until the invalid row's image is set.
        waitFor(() -> ((ImageView) lost.findViewById(R.id.image_tro_lost)).getDrawable() != null);

        row(rows, 0).findViewById(R.id.image_tro_jia).performClick();
        idle();
        // Plus raises the quantity in the store from 1 to 2, and the row shows the new number.
        assertEquals(2, cream.cartNum);
        assertEquals("2", text(row(rows, 0), R.id.text_tro_num));

        row(rows, 0).findViewById(R.id.check_tro).performClick();
        // Worked numbers: cream at quantity 2 gives 256.0, so 128.0 each. Selecting all gives
        // 347.0, so jerky's 2 units add 91.0, or 45.5 each. The checkout count, 4, counts units
        // (2+2), not rows.
        assertEquals("256.0", text(main.getWindow().getDecorView(), R.id.text_tro_all_price));
        assertEquals("结算(2)", text(main.getWindow().getDecorView(), R.id.btn_tro_jiesuan));
        row(rows, 0).findViewById(R.id.check_tro).performClick();
        assertEquals("0.0", text(main.getWindow().getDecorView(), R.id.text_tro_all_price));
        main.findViewById(R.id.text_qxfxs_one).performClick();
        assertEquals("347.0", text(main.getWindow().getDecorView(), R.id.text_tro_all_price));
        assertEquals("结算(4)", text(main.getWindow().getDecorView(), R.id.btn_tro_jiesuan));
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.check_tro_all)).isChecked());

        main.findViewById(R.id.btn_tro_jiesuan).performClick();
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals(MallCreateOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // Checkout passes the selected cart ids joined by commas in list order, the total as text,
        // and type 2.
        assertEquals(cream.id + "," + jerky.id, checkout.getStringExtra("gwc_id"));
        assertEquals("347.0", checkout.getStringExtra("gwc_price"));
        assertEquals("2", checkout.getStringExtra("type"));
    }

    @Test
    public void twoQuickTapsOnPlusAddOneUnitToTheSelection() {
        Store.Client client = loggedIn("13700000008");
        Store.CartItem cream = inCart(client, 1, 1);
        MainActivity main = cartTab();
        RecyclerView rows = main.findViewById(R.id.recy_trolley_xiang);

        row(rows, 0).findViewById(R.id.check_tro).performClick();
        row(rows, 0).findViewById(R.id.image_tro_jia).performClick();
        row(rows, 0).findViewById(R.id.image_tro_jia).performClick();
        idle();
        assertEquals(2, cream.cartNum);
        assertEquals("256.0", text(main.getWindow().getDecorView(), R.id.text_tro_all_price));
        assertEquals("结算(2)", text(main.getWindow().getDecorView(), R.id.btn_tro_jiesuan));
    }

    @Test
    public void manageModeDeletesTheSelectedItemsAndTheInvalidOnesAreCleared() {
        Store.Client client = loggedIn("13700000002");
        Store.CartItem cream = inCart(client, 1, 1);
        Store.CartItem jerky = inCart(client, 6, 2);
        Store.CartItem gone = inCart(client, 3, 150);
        MainActivity main = cartTab();
        RecyclerView rows = main.findViewById(R.id.recy_trolley_xiang);

        // In manage mode, ticking a row and pressing delete removes its item from the store and
        // its row from the list.
        main.findViewById(R.id.text_shoptro_manage).performClick();
        row(rows, 0).findViewById(R.id.check_tro).performClick();
        main.findViewById(R.id.btn_tro_alldelete).performClick();
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store.cart.contains(cream));
        assertEquals(1, rows.getAdapter().getItemCount());

        // Clearing removes only the invalid item, keeps the valid one, and hides the invalid
        // section.
        main.findViewById(R.id.text_gwc_qk).performClick();
        idle();
        assertFalse(backend.store.cart.contains(gone));
        assertTrue(backend.store.cart.contains(jerky));
        assertEquals(View.GONE, main.findViewById(R.id.rela_gjr).getVisibility());
    }

    @Test
    public void aSwipeDeletesTheRowItWasMadeOn() {
        Store.Client client = loggedIn("13700000003");
        Store.CartItem cream = inCart(client, 1, 1);
        Store.CartItem jerky = inCart(client, 6, 2);
        MainActivity main = cartTab();
        RecyclerView rows = main.findViewById(R.id.recy_trolley_xiang);

        // Swiping the second row must delete that row's item, not the first one's.
        clickSwipeDelete(row(rows, 1));
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.cart.contains(cream));
        assertFalse(backend.store.cart.contains(jerky));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theCartScreenFromTheMallHomeListsAndSwipeDeletes() {
        Store.Client client = loggedIn("13700000004");
        Store.CartItem cream = inCart(client, 1, 1);
        Store.CartItem jerky = inCart(client, 6, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Here the cart is reached from the third tab's cart entry, which starts
        // ShoppingTrolleyActivity.
        main.findViewById(R.id.btn3).performClick();
        idle();
        main.findViewById(R.id.rela_shop_gouwc).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingTrolleyActivity.class.getName(), open.getComponent().getClassName());
        ShoppingTrolleyActivity cart = Robolectric.buildActivity(ShoppingTrolleyActivity.class, open).setup().get();
        idle();

        RecyclerView rows = cart.findViewById(R.id.recy_trolley_xiang);
        assertEquals(2, rows.getAdapter().getItemCount());
        clickSwipeDelete(row(rows, 0));
        idle();
        assertFalse(backend.store.cart.contains(cream));
        assertTrue(backend.store.cart.contains(jerky));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aQuantityBeyondTheStockIsRefusedAndOneCannotGoLower() {
        Store.Client client = loggedIn("13700000005");
        Store.CartItem cream = inCart(client, 1, 60);
        Store.CartItem jerky = inCart(client, 6, 1);
        MainActivity main = cartTab();
        RecyclerView rows = main.findViewById(R.id.recy_trolley_xiang);

        // At quantity 60 of product 1, plus is refused with 库存不足, and both the store and the row
        // stay at 60.
        row(rows, 0).findViewById(R.id.image_tro_jia).performClick();
        idle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(60, cream.cartNum);
        assertEquals("60", text(row(rows, 0), R.id.text_tro_num));

        // Minus at quantity 1 must send no request: the backend's answered count stays the same.
        int answered = backend.answered.get();
        row(rows, 1).findViewById(R.id.image_tro_jian).performClick();
        idle();
        assertEquals(answered, backend.answered.get());
        assertEquals(1, jerky.cartNum);

        // Checking out with nothing selected is refused with a toast.
        main.findViewById(R.id.btn_tro_jiesuan).performClick();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartPricesAndStocksTheChosenSpecAsTheOrderDoes() {
        Store.Client client = loggedIn("13700000006");
        OrderTest.address(client);
        Store.CartItem capsules = inCart(client, 7, 2);
        // Changing attrId and suk after inCart chooses another spec, whose price and stock the
        // cart must use.
        capsules.attrId = 72;
        capsules.suk = "120粒";
        Store.CartItem cup = inCart(client, 14, 20);
        cup.attrId = 144;
        cup.suk = "黑,500ml";
        // Added from the flash sale: at its flash-sale price, 199.0 rather than 268.0.
        inCart(client, 9, 1).type = 2;
        MainActivity main = cartTab();
        assertEquals("失效商品1件", text(main.getWindow().getDecorView(), R.id.text_tro_shixiaojian));
        // The three priced items (two specs plus the flash-sale item) must total 795.0 on screen
        // and in the order.
        totalIsCharged(main, client, 795.0);
    }

    @Test
    public void aMembersCartTotalsAtTheVipPriceTheOrderCharges() {
        Store.Client client = loggedIn("13700000007");
        client.isVip = 1;
        OrderTest.address(client);
        inCart(client, 7, 2);
        inCart(client, 6, 1);
        // For a VIP client, the shown total of 364.7 must use VIP prices, and the order must
        // charge the same.
        totalIsCharged(cartTab(), client, 364.7);
    }

    /** Selects the whole cart and checks it out: the total shown is what the order charges. */
    private static void totalIsCharged(MainActivity main, Store.Client client, double total) {
        main.findViewById(R.id.text_qxfxs_one).performClick();
        // String.valueOf of the double gives the shown form, for example 364.7 or 795.0.
        assertEquals(String.valueOf(total), text(main.getWindow().getDecorView(), R.id.text_tro_all_price));
        main.findViewById(R.id.btn_tro_jiesuan).performClick();
        MallCreateOrderActivity create = follow(main, MallCreateOrderActivity.class);
        create.findViewById(R.id.rela_wx_payment).performClick();
        create.findViewById(R.id.btn_spd_tij).performClick();
        idle();
        // The client is fresh, so its only order is the one just placed and get(0) is that order.
        // The comparison allows 0.001 because the prices are doubles.
        assertEquals(total, Store.of(client, backend.store.storeOrders).get(0).payPrice, 0.001);
    }

    /** Taps the delete button of a row's right swipe menu. */
    static void clickSwipeDelete(View row) {
        // The menu id comes from the swipe library's R, not the app's; the menu's first child is
        // its delete button.
        ViewGroup menu = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        menu.getChildAt(0).performClick();
    }
}
