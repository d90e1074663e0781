/*
 * Robolectric tests drive MainActivity's third bottom tab against the in-process backend store.
 * They check what the tab shows and which screens it starts against the store's seed data. openTab
 * is shared with the other mall tests. The first test walks through the countdown, flash sale,
 * banner, activity tile, paged feed and one flash-sale detail in a single sequence. The second
 * test checks a reload made after the token is set to "stale".
 */
package com.example.yimi_app_android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import backend.Store;

/** T3 ShopFragment: banner, activity tiles, flash sale with its countdown, and the paged product feed. */
public class MallHomeTest extends AppTest {

    static MainActivity openTab(int button) {
        // setup() takes the activity through create, start and resume. idle() follows both the
        // setup and the click, so callers read views only after each step.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(button).performClick();
        idle();
        return main;
    }

    private static int seconds(MainActivity main) {
        // Reads the countdown's three text views and folds them into seconds, e.g. 01:05:30 gives
        // 3600 + 300 + 30 = 3930. A view whose text is not a whole number makes parseInt throw.
        int h = Integer.parseInt(((TextView) main.findViewById(R.id.text_hour)).getText().toString());
        int m = Integer.parseInt(((TextView) main.findViewById(R.id.text_minute)).getText().toString());
        int s = Integer.parseInt(((TextView) main.findViewById(R.id.text_second)).getText().toString());
        return h * 3600 + m * 60 + s;
    }

    @Test
    public void mallHomeShowsBannerTilesFlashSaleAndTheFeed() {
        loggedIn("13700000101");
        MainActivity main = openTab(R.id.btn3);

        Calendar now = Calendar.getInstance();
        // Seconds until the next even hour. At 13:20:10 the hour is odd, so (2 - 1) * 3600 - 1200
        // - 10 = 2390; at 14:00:00 it is 2 * 3600 = 7200. The next line allows 5 seconds of drift
        // between the screen's reading and this one.
        int left = (2 - now.get(Calendar.HOUR_OF_DAY) % 2) * 3600 - now.get(Calendar.MINUTE) * 60 - now.get(Calendar.SECOND);
        assertTrue(Math.abs(seconds(main) - left) <= 5);

        RecyclerView flashSale = main.findViewById(R.id.recy_seckill_shopping);
        long onSale = backend.store.seed.products.stream().filter(p -> p.seckillPrice > 0).count();
        // Pinning the seed count to 5 keeps the adapter check below from passing with an empty
        // flash sale.
        assertEquals(5, onSale);
        assertEquals(onSale, flashSale.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_seckillbei).getVisibility());

        ViewGroup banner = main.findViewById(R.id.banner_shop);
        ViewPager pages = null;
        // The pager is searched for among the banner's direct children only. If none is a
        // ViewPager, pages stays null and the count check throws.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                pages = (ViewPager) banner.getChildAt(i);
            }
        }
        // instantiateItem builds each page's view without scrolling the pager.
        // getNextStartedActivity removes the intent it returns, so each check sees only what its
        // own click started.
        assertEquals(3, pages.getAdapter().getCount());
        ((View) pages.getAdapter().instantiateItem(pages, 0)).performClick();
        assertEquals(BestvipActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        assertEquals(IntegralActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((View) pages.getAdapter().instantiateItem(pages, 2)).performClick();
        assertEquals(DiscountCouponActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.image_zongq).performClick();
        assertEquals(DiscountCouponActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecyclerView feed = main.findViewById(R.id.recy_shop_all);
        // The feed starts with one page of 10. The first load-more reaches the whole seed list and
        // the second adds nothing, so together the checks require 16 seed products. A refresh
        // drops back to the first page.
        assertEquals(10, feed.getAdapter().getItemCount());
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout_shop);
        refresh.autoLoadMore();
        idle();
        assertEquals(backend.store.seed.products.size(), feed.getAdapter().getItemCount());
        refresh.autoLoadMore();
        idle();
        assertEquals(16, feed.getAdapter().getItemCount());
        refresh.autoRefresh();
        idle();
        assertEquals(10, feed.getAdapter().getItemCount());

        clickItem(flashSale, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppParticularsActivity.class.getName(), open.getComponent().getClassName());
        // The flash-sale row passes string extras: ismspt "1", and shopid, which is parsed and
        // looked up in the store.
        assertEquals("1", open.getStringExtra("ismspt"));
        Store.Product cleanser = backend.store.product(Integer.parseInt(open.getStringExtra("shopid")));
        assertEquals("洁面乳", cleanser.storeName);

        ShoppParticularsActivity detail = Robolectric.buildActivity(ShoppParticularsActivity.class, open).setup().get();
        idle();
        View screen = detail.getWindow().getDecorView();
        assertEquals("洁面乳", ProductDetailTest.text(screen, R.id.text_shopduct_name));
        assertEquals("29.9", ProductDetailTest.text(screen, R.id.text_cula_price));
        assertEquals("59.0", ProductDetailTest.text(screen, R.id.text_shopshic_price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rela_gjr_five).getVisibility());
    }

    @Test
    public void flashSaleRefusedAfterTheSessionEndsShowsNoStaleGoods() {
        loggedIn("13700000102");
        MainActivity main = openTab(R.id.btn3);
        assertTrue(((RecyclerView) main.findViewById(R.id.recy_seckill_shopping)).getChildCount() > 0);

        // Once keepToken stores "stale", leaving for the fifth tab and coming back reloads this
        // tab. The list must then hold no rows, not the ones shown earlier.
        keepToken("stale");
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.btn3).performClick();
        idle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recy_seckill_shopping)).getChildCount());
    }
}
