/*
 * Opens ShoppParticularsActivity for seeded products and checks what it shows and how its SKU
 * sheet reacts. openDetail builds the activity from the two string extras the mall list sends,
 * shopid and ismspt; the other mall tests reuse it together with text. pick taps one value in one
 * attribute group of the sheet's nested lists. The tests call it once per group, and after each
 * tap the sheet's price, spec, stock and buttons follow the chosen combination. Where the seed
 * decides an expected number, it is read from backend.store, so the assertions track the seed.
 */
package com.example.yimi_app_android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** ShoppParticularsActivity: a product's detail, ordinary or flash sale, its SKU sheet and description. */
public class ProductDetailTest extends AppTest {

    /**
     * Both extras are passed as strings, matching MallHomeTest reading them back with
     * getStringExtra. The single idle() lets work started during setup finish before callers read
     * the screen.
     */
    static ShoppParticularsActivity openDetail(String shopid, String ismspt) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppParticularsActivity.class);
        intent.putExtra("shopid", shopid);
        intent.putExtra("ismspt", ismspt);
        ShoppParticularsActivity detail = Robolectric.buildActivity(ShoppParticularsActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * root has no view with that id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a value of an attribute group in the SKU sheet. */
    public static void pick(Dialog sheet, int group, int value) {
        // The outer list is laid out first so the row for the group exists. That row holds an
        // inner list of values, which must be laid out too, or findViewHolderForAdapterPosition
        // returns null for the value.
        RecyclerView groups = laidOut(sheet.findViewById(R.id.recy_shop_type));
        RecyclerView values = laidOut(groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recy_oridety_xiang));
        values.findViewHolderForAdapterPosition(value).itemView.findViewById(R.id.text_xiang_type).performClick();
        // The main looper is idled so that handlers posted by the click have run before the caller
        // reads the sheet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsTheProductAndItsSkuSheetPicksASku() {
        loggedIn("13700000001");
        ShoppParticularsActivity detail = openDetail("14", "2");
        View screen = detail.getWindow().getDecorView();

        assertEquals("保温杯", text(screen, R.id.text_shopduct_name));
        Store.Product cup = backend.store.product(14);
        // The displayed stock is the sum over all of product 14's SKUs, not the stock of a single
        // SKU.
        int stock = backend.store.detail(14).skus.stream().mapToInt(sku -> sku.stock).sum();
        assertEquals("库存：" + stock + "件", text(screen, R.id.text_stopro_kuc));
        assertEquals("149.0", text(screen, R.id.text_cula_price));
        assertEquals("189.0", text(screen, R.id.text_shopshic_price));
        // The monthly sales figure is the sale field printed as a double, so 120 would appear as
        // 120.0.
        assertEquals("月销" + (double) cup.sale + "+件", text(screen, R.id.text_yueshou_jian));
        assertEquals("免国内运费", text(screen, R.id.text_spcula_yf));
        assertEquals("白,350ml", text(screen, R.id.text_geshi));
        assertEquals("/3", text(screen, R.id.text_shopnum_banner));
        long reviews = backend.store.replies.stream().filter(r -> r.productId == 14).count();
        // The detail caps its review count at two: 5 replies show 评论(2), and 1 shows 评论(1).
        assertEquals("评论(" + Math.min(2, reviews) + ")", text(screen, R.id.text_qingj_num));
        WebView description = detail.findViewById(R.id.web_shoping_xiang);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<p>保温杯：正品保证"));

        // Tapping rela_u shows the SKU sheet, and ShadowDialog.getLatestDialog returns it as the
        // newest dialog.
        detail.findViewById(R.id.rela_u).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("149.0", text(sheet.getWindow().getDecorView(), R.id.text_spartic_redprice));
        // Picking the second value of each of the two groups selects 黑,500ml, which the seed holds
        // as SKU 144 at 169.0. The sheet then shows the quoted spec, that price and that SKU's
        // stock.
        pick(sheet, 0, 1);
        pick(sheet, 1, 1);
        View sheetView = sheet.getWindow().getDecorView();
        assertEquals("“黑,500ml”", text(sheetView, R.id.text_spartic_guige));
        assertEquals("169.0", text(sheetView, R.id.text_spartic_redprice));
        assertEquals(String.valueOf(backend.store.sku(144).stock), text(sheetView, R.id.text_spartic_jianshu));
        // image_spart_jia raises the quantity, and the detail's own spec line follows with *2
        // appended.
        sheet.findViewById(R.id.image_spart_jia).performClick();
        assertEquals("黑,500ml*2", text(screen, R.id.text_geshi));
        Store.Sku chosen = backend.store.sku(144);
        assertEquals("黑,500ml", chosen.suk);
    }

    @Test
    public void aSoldOutSkuIsMarkedAndTheOthersStayBuyable() {
        loggedIn("13700000002");
        // Product 9 has a sold-out value in its first group. Its second value shows only
        // add-to-cart, while its third shows only the buy button relabelled 暂时缺货, so the two
        // buttons swap visibility with the stock.
        ShoppParticularsActivity detail = openDetail("9", "2");
        detail.findViewById(R.id.rela_u).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        pick(sheet, 0, 1);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_spart_addche).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_buy_immediately).getVisibility());
        pick(sheet, 0, 2);
        assertEquals("暂时缺货", text(sheet.getWindow().getDecorView(), R.id.btn_buy_immediately));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_buy_immediately).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_spart_addche).getVisibility());
    }
}
