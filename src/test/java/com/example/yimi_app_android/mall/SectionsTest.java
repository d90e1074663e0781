/*
 * Robolectric tests for ShopMoreActivity, a mall section opened from the shop tab's tile and from
 * a section's own banner. open builds the section from the intent its caller just started and runs
 * idle() before any view is read. Expected lists are built from the seed products in seed order,
 * then compared with the grid after each sort or refresh. The partner test briefly rewrites a
 * shared seed banner and restores it in finally.
 */
package com.example.yimi_app_android.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import backend.Store;

/** ShopMoreActivity: a themed section of the mall, its banner, sorts and pages. */
public class SectionsTest extends AppTest {

    private static ShopMoreActivity open(Intent intent) {
        ShopMoreActivity section = Robolectric.buildActivity(ShopMoreActivity.class, intent).setup().get();
        idle();
        return section;
    }

    @Test
    public void bestRatedSectionListsTheHotProductsSortedByPriceAndItsBannerLeadsToSnacks() {
        loggedIn("13700000301");
        MainActivity main = MallHomeTest.openTab(R.id.btn3);
        main.findViewById(R.id.rela_shop_xiyiji).performClick();
        ShopMoreActivity section = open(shadowOf(main).getNextStartedActivity());
        assertEquals("口碑热销", ((TextView) section.findViewById(R.id.text_shopmore_title)).getText().toString());

        List<String> hot = new ArrayList<>();
        List<Store.Product> byPrice = new ArrayList<>();
        // Expected rows are the products with isHot 1, in seed order.
        for (Store.Product product : backend.store.seed.products) {
            if (product.isHot == 1) {
                hot.add(product.storeName);
                byPrice.add(product);
            }
        }
        RecyclerView grid = section.findViewById(R.id.recy_shopmore);
        assertEquals(hot, BrowseAndSearchTest.names(grid));

        section.findViewById(R.id.text_shopmore_price).performClick();
        idle();
        // List.sort is stable, so products at equal prices keep their seed order when sorted
        // dearest first.
        byPrice.sort(Comparator.comparingDouble((Store.Product p) -> p.price).reversed());
        List<String> dearFirst = new ArrayList<>();
        byPrice.forEach(p -> dearFirst.add(p.storeName));
        assertEquals(dearFirst, BrowseAndSearchTest.names(grid));
        assertEquals("婴儿奶粉", dearFirst.get(0));

        section.findViewById(R.id.image_shopmore_qg).performClick();
        Intent snacks = shadowOf(section).getNextStartedActivity();
        // The banner opens the section of type "5" through the string extra shopmore_type.
        assertEquals("5", snacks.getStringExtra("shopmore_type"));
        ShopMoreActivity snackSection = open(snacks);
        assertEquals("零食小吃", ((TextView) snackSection.findViewById(R.id.text_shopmore_title)).getText().toString());
        assertEquals(Arrays.asList("进口橄榄油", "进口巧克力"), BrowseAndSearchTest.names(snackSection.findViewById(R.id.recy_shopmore)));

        snackSection.findViewById(R.id.text_shopmore_sales_volume).performClick();
        idle();
        // Sorting by sales volume swaps the two snacks. The refresh below must keep that order
        // rather than fall back to the default one.
        assertEquals(Arrays.asList("进口巧克力", "进口橄榄油"), BrowseAndSearchTest.names(snackSection.findViewById(R.id.recy_shopmore)));
        ((SmartRefreshLayout) snackSection.findViewById(R.id.smartRefresh_shopmore)).autoRefresh();
        idle();
        assertEquals(Arrays.asList("进口巧克力", "进口橄榄油"), BrowseAndSearchTest.names(snackSection.findViewById(R.id.recy_shopmore)));
    }

    @Test
    public void aPartnersTapOnAPartnerBannerOpensThePartnerScreen() {
        Store.Client client = loggedIn("13700000302");
        // isApply 3 together with banner param 5 makes the section banner lead to the partner
        // screen instead of another section.
        client.isApply = 3;
        Store.Banner banner = backend.store.seed.sectionBanners.get("12");
        Integer param = banner.param;
        banner.param = 5;
        try {
            MainActivity main = MallHomeTest.openTab(R.id.btn3);
            main.findViewById(R.id.rela_shop_xiyiji).performClick();
            ShopMoreActivity section = open(shadowOf(main).getNextStartedActivity());
            section.findViewById(R.id.image_shopmore_qg).performClick();
            assertEquals(IsAPartnerActivity.class.getName(), shadowOf(section).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The seed banner is shared, so its param is put back even when an assertion fails.
            banner.param = param;
        }
    }
}
