/*
 * Tests the spec sheet that ShoppParticularsActivity opens as a dialog. The tests pick spec
 * options with ProductDetailTest.pick and change the quantity, then confirm either into the cart
 * or into buy-now. Each outcome is checked in backend.store: which SKU id and suk were stored, the
 * quantity, refusals against stock, and the intent that leads into MallCreateOrderActivity. Cart
 * rows are seeded with CartTest.inCart; addresses and coupons come from OrderTest.
 */
package com.example.yimi_app_android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.mall.ProductDetailTest;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The spec sheet of ShoppParticularsActivity: add to cart and buy now. */
public class BuyFromDetailTest extends AppTest {

    /**
     * Builds the detail screen straight from an intent: the product id goes in as the "shopid"
     * string, and "ismspt" is "2" in every test here.
     */
    private static ShoppParticularsActivity detail(String shopid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppParticularsActivity.class)
                .putExtra("shopid", shopid).putExtra("ismspt", "2");
        ShoppParticularsActivity detail = Robolectric.buildActivity(ShoppParticularsActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theSpecSheetAddsTheChosenSkuAndQuantityToTheCart() {
        Store.Client client = loggedIn("13900000001");
        ShoppParticularsActivity detail = detail("14");
        detail.findViewById(R.id.btn_add_shopping_trolley).performClick();
        // The sheet is a Dialog rather than an activity, so it is fetched as the latest dialog
        // shown and its views are looked up on it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Option 1 in both spec groups is the pair that the asserts below show as SKU 144,
        // "黑,500ml".
        ProductDetailTest.pick(sheet, 0, 1);
        ProductDetailTest.pick(sheet, 1, 1);
        // The quantity starts at 1, so one plus tap gives 2. That is the cartNum stored and the
        // count shown on the detail page at text_shpar_daisq.
        sheet.findViewById(R.id.image_spart_jia).performClick();
        // When the sheet is opened from btn_add_shopping_trolley, its confirm button
        // btn_buy_immediately reads 加入购物车 and adds to the cart rather than buying.
        assertEquals("加入购物车", text(sheet.getWindow().getDecorView(), R.id.btn_buy_immediately));
        sheet.findViewById(R.id.btn_buy_immediately).performClick();
        idle();

        assertEquals("商品添加成功", ShadowToast.getTextOfLatestToast());
        Store.CartItem item = Store.of(client, backend.store.cart).get(0);
        assertEquals(14, item.productId);
        assertEquals(144, item.attrId);
        assertEquals("黑,500ml", item.suk);
        assertEquals(2, item.cartNum);
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.text_shpar_daisq));
    }

    @Test
    public void aSpecPickedBesideTheDefaultOneAddsThatSku() {
        Store.Client client = loggedIn("13900000004");
        ShoppParticularsActivity detail = detail("14");
        detail.findViewById(R.id.btn_add_shopping_trolley).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Only group 1 is picked and group 0 keeps its preselected option. The combination shown,
        // “白,500ml”, is the one stored: SKU 142, not 144.
        ProductDetailTest.pick(sheet, 1, 1);
        assertEquals("“白,500ml”", text(sheet.getWindow().getDecorView(), R.id.text_spartic_guige));
        sheet.findViewById(R.id.btn_buy_immediately).performClick();
        idle();

        Store.CartItem item = Store.of(client, backend.store.cart).get(0);
        assertEquals(142, item.attrId);
        assertEquals("白,500ml", item.suk);
    }

    @Test
    public void moreThanTheSkuHoldsIsNotAddedToTheCart() {
        Store.Client client = loggedIn("13900000002");
        // inCart stores the product's first SKU, so the held line is switched to SKU 144 by
        // setting attrId and suk by hand. It is the same object the store lists.
        Store.CartItem held = CartTest.inCart(client, 14, 8);
        held.attrId = 144;
        held.suk = "黑,500ml";
        ShoppParticularsActivity detail = detail("14");
        detail.findViewById(R.id.btn_add_shopping_trolley).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ProductDetailTest.pick(sheet, 0, 1);
        ProductDetailTest.pick(sheet, 1, 1);
        // Starting from 1, two taps make the sheet ask for 3. With 8 already held, the store
        // refuses 8 + 3 of SKU 144 with 库存不足. The held line keeps 8 and no second line is added.
        for (int i = 0; i < 2; i++) {
            sheet.findViewById(R.id.image_spart_jia).performClick();
        }
        sheet.findViewById(R.id.btn_buy_immediately).performClick();
        idle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(8, held.cartNum);
        assertEquals(1, Store.of(client, backend.store.cart).size());
    }

    @Test
    public void buyNowLeadsToCheckoutWithTheItemOutsideTheCart() {
        Store.Client client = loggedIn("13900000003");
        // Checkout needs an address to load. The 20-off coupon with a 100 minimum is only there to
        // be counted as usable against 218.0.
        OrderTest.address(client);
        OrderTest.coupon(client, 20, 100);
        ShoppParticularsActivity detail = detail("1");
        detail.findViewById(R.id.btn_shopping_buyitnow).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ProductDetailTest.pick(sheet, 0, 1);
        // Confirming from btn_shopping_buyitnow with option 1 of group 0 stores SKU 12 in
        // backend.store.buyNow, never in the cart. Checkout then gets type "1" with that line's id
        // as "data", not the cart's type "2" with "gwc_id".
        sheet.findViewById(R.id.btn_buy_immediately).performClick();
        idle();

        assertTrue(Store.of(client, backend.store.cart).isEmpty());
        Store.CartItem put = Store.of(client, backend.store.buyNow).get(0);
        assertEquals(12, put.attrId);
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(MallCreateOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("1", checkout.getStringExtra("type"));
        assertEquals("" + put.id, checkout.getStringExtra("data"));
        assertEquals("218.0", checkout.getStringExtra("gwc_price"));

        MallCreateOrderActivity create = Robolectric.buildActivity(MallCreateOrderActivity.class, checkout).setup().get();
        idle();
        assertEquals("共1件商品", OrderTest.text(create, R.id.text_shopdetailsd_jian));
        assertEquals("218.0", OrderTest.text(create, R.id.text_spd_price));
        // 218.0 is at least the coupon's 100 minimum, so the single coupon is counted as usable.
        assertEquals("1张可用", OrderTest.text(create, R.id.text_spding_yhjz));
    }
}
