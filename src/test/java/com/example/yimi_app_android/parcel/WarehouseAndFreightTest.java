/*
 * Checks two entries on the Home screen against the backend seed. One is the warehouse address
 * screen, built from the seed warehouses and the logged-in client's number. The other is the
 * freight estimate, which takes a destination, warehouse, goods type and weight and sorts the
 * qualifying channels by default order, price and time. fillIn drives the estimate form through
 * its picker dialogs. One test sends a hand-built intent straight to the results screen, and the
 * last one swaps in a stale token to check that refused reloads empty the lists.
 */
package com.example.yimi_app_android.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.EstimationResultsActivity;
import com.example.yimi_app_android.activity.FreightCostActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ShippingDetailsActivity;
import com.example.yimi_app_android.activity.WarehouseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** The warehouse address with my storage code, and the freight estimate over the channels. */
public class WarehouseAndFreightTest extends ParcelTestBase {

    @Test
    public void warehouseShowsItsAddressWithMyStorageCodeAndCopiesIt() {
        Store.Client client = loggedIn("13700000001");
        MainActivity main = openMain();
        main.findViewById(R.id.image_integral).performClick();
        WarehouseActivity warehouse = open(WarehouseActivity.class, next());

        // The client's clientNo is shown as the personal storage code, and each address row puts
        // it after 易米 in the recipient name.
        assertEquals(client.clientNo + "是您的专属库位编码", text(warehouse, R.id.text_kuwei));
        RecyclerView list = warehouse.findViewById(R.id.rec_ware_house);
        // The address list has one row per seeded warehouse. Row 0 is the Qingdao warehouse, whose
        // postcode is checked.
        assertEquals(backend.store.seed.warehouses.size(), list.getAdapter().getItemCount());
        View qingdao = row(list, 0);
        assertEquals("易米" + client.clientNo, text(qingdao, R.id.text_shouhren));
        assertEquals("266108", text(qingdao, R.id.text_emile_code));

        // Copy-all joins recipient, province and city, street, postcode and phone with commas into
        // a single clipboard entry.
        qingdao.findViewById(R.id.btn_all_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("易米" + client.clientNo + ",山东省青岛市,城阳区流亭街道空港工业园8号,266108,0532-88886666",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the destination, warehouse, goods type and weight on the estimate screen, as a person would. */
    private FreightCostActivity fillIn(String area, String weight) {
        MainActivity main = openMain();
        main.findViewById(R.id.image_warehouse).performClick();
        FreightCostActivity freight = open(FreightCostActivity.class, next());

        freight.findViewById(R.id.rela_shouhuo_qy).performClick();
        idle();
        RecyclerView areas = dialog().findViewById(R.id.rec_count);
        // The destination dialog is scanned for the row whose text equals area, and the loop stops
        // at the first match. If no row matches, nothing is clicked and the area stays unset.
        for (int i = 0; i < areas.getAdapter().getItemCount(); i++) {
            if (text(row(areas, i), R.id.text_couada).equals(area)) {
                row(areas, i).performClick();
                break;
            }
        }
        freight.findViewById(R.id.rela_cangku).performClick();
        idle();
        // The first warehouse and the first goods type are picked. The goods-type dialog needs its
        // confirm button before the choice reaches the form.
        row(dialog().findViewById(R.id.rec_cang), 0).performClick();
        freight.findViewById(R.id.rela_shangpin_lx).performClick();
        idle();
        row(dialog().findViewById(R.id.rec_sp_type), 0).performClick();
        dialog().findViewById(R.id.btn_typeqd).performClick();
        // The weight is typed last, and may be empty so that a caller can test the empty-weight
        // check.
        type(freight, R.id.edit_weight, weight);
        return freight;
    }

    private static List<String> names(RecyclerView list) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Takes the first text of each row, from position 0 up to the adapter's item count.
            names.add(texts(row(list, i)).get(0));
        }
        return names;
    }

    @Test
    public void estimateComparesTheChannelsAndShowsTheDetailsOfOne() {
        loggedIn("13700000002");
        FreightCostActivity freight = fillIn("日本", "2.3");
        assertEquals("日本", text(freight, R.id.text_receiving_area));
        assertEquals("青岛仓库", text(freight, R.id.text_cangku));
        freight.findViewById(R.id.btn_freight_query).performClick();
        EstimationResultsActivity results = open(EstimationResultsActivity.class, next());

        // 2.3 kg to Japan: EMS charges 90 for the first kg and 20 for each started 0.5 kg after it (3 steps),
        // plus 15 + 5 in fees; DHL 160 for 0.5 kg and 45 a step (4 steps) plus 10; the sea route starts at 5 kg.
        RecyclerView byDefault = results.findViewById(R.id.rec_default_sort);
        // At 2.3 kg only EMS and DHL qualify. With the figures above that gives 90 + 60 + 20 = 170
        // and 160 + 180 + 10 = 350, cheaper first.
        assertEquals(2, byDefault.getAdapter().getItemCount());
        assertEquals("EMS经济线", text(row(byDefault, 0), R.id.text_special_name));
        assertEquals("170.0", text(row(byDefault, 0), R.id.text_cn_numb));
        assertEquals("350.0", text(row(byDefault, 1), R.id.text_cn_numb));
        RecyclerView tooLight = results.findViewById(R.id.rec_weighton_sort);
        assertEquals(1, tooLight.getAdapter().getItemCount());
        // The sea route is not dropped. It goes to the separate weight-on list because the parcel
        // is under its minimum.
        assertTrue(texts(row(tooLight, 0)).contains("海运专线"));

        ((ViewPager) results.findViewById(R.id.view_pager_reckon)).setCurrentItem(2);
        idle();
        RecyclerView fastest = results.findViewById(R.id.rec_default_shorttime);
        assertEquals("DHL快线", text(row(fastest, 0), R.id.text_special_name));

        row(byDefault, 0).findViewById(R.id.rela_view_details).performClick();
        ShippingDetailsActivity details = open(ShippingDetailsActivity.class, next());
        assertEquals("EMS经济线", text(details, R.id.text_sd_name));
        assertEquals("CN￥170.0", text(details, R.id.text_sd_cn));
        // The details split the 170 into a first weight of 90 and a continued weight of 60, which
        // is three steps of 20.
        assertEquals("CN￥90.0", text(details, R.id.text_sd_szyf_num));
        assertEquals("CN￥60.0", text(details, R.id.text_sd_xzfy_num));
        assertEquals("重量限制: 0.0~30.0KG", text(details, R.id.zhongl_xz));
        assertEquals("物品限制: 带电产品,液体化妆品", text(details, R.id.text_wup_xz));
    }

    @Test
    public void estimateNeedsAWeightAndKeepsOutChannelsThatRefuseTheGoods() {
        loggedIn("13700000003");
        FreightCostActivity freight = fillIn("日本", "");
        freight.findViewById(R.id.btn_freight_query).performClick();
        // An empty weight is caught on the form, and no results screen is started.
        assertEquals("包裹重量不能为空", ShadowToast.getTextOfLatestToast());

        // Batteries (type 2) are refused by EMS; 40 kg is over EMS's and within DHL's and the sea route's limits.
        Intent intent = new Intent(freight, EstimationResultsActivity.class);
        // These extras bypass the pickers: destination id 5, warehouse 1, a 40 kg weight and goods
        // type 2.
        intent.putExtra("text_receiving_ids", "5");
        intent.putExtra("text_cangku_ids", "1");
        intent.putExtra("edit_weights", "40");
        intent.putExtra("typeidss", "2");
        EstimationResultsActivity results = open(EstimationResultsActivity.class, intent);
        ((ViewPager) results.findViewById(R.id.view_pager_reckon)).setCurrentItem(1);
        idle();
        RecyclerView cheapest = results.findViewById(R.id.rec_default_price);
        assertEquals("海运专线", text(row(cheapest, 0), R.id.text_special_name));
        assertEquals("DHL快线", text(row(cheapest, 1), R.id.text_special_name));
        assertEquals("EMS经济线", texts(row(results.findViewById(R.id.rec_no_default_price), 0)).get(0));
    }

    @Test
    public void estimateRefusedAfterTheSessionEndsShowsNoStaleChannels() {
        loggedIn("13700000091");
        fillIn("日本", "2.3").findViewById(R.id.btn_freight_query).performClick();
        EstimationResultsActivity results = open(EstimationResultsActivity.class, next());
        ViewPager pager = results.findViewById(R.id.view_pager_reckon);
        // getChildCount counts laid-out rows. The sea route alone fills the weight-on list on both
        // the default and the time pages.
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.rec_weighton_sort)).getChildCount());
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.rec_weighton_shorttime)).getChildCount());

        // With a stale token, revisiting each page reloads it, the load is refused, and the old
        // rows are cleared rather than kept.
        keepToken("stale");
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.rec_weighton_sort)).getChildCount());
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.rec_weighton_shorttime)).getChildCount());
    }
}
