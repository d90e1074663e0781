/*
 * Tests the mall's category tab, the standalone classification screen, keyword search with its
 * saved history, and the MallSearchActivity results, including sorting and the fallback when
 * nothing matches. Screens are reached by clicking, reading the intent that was started, and
 * building the next activity from it, so the extras that link the screens are checked along the
 * way. Category names and ids and the product names come from backend.store.seed.
 */
package com.example.yimi_app_android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.CommodityClassificationActivity;
import com.example.yimi_app_android.activity.CommoditySearchActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallSearchActivity;
import com.example.yimi_app_android.search.RecordsDao;
import com.example.yimi_app_android.search.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Browsing the mall by category (T2 and its duplicate screen), keyword search with history, and the sorted results. */
public class BrowseAndSearchTest extends AppTest {

    /** The product names a result grid shows, in order. */
    static List<String> names(RecyclerView grid) {
        // RecyclerView only creates views for rows on screen. Each position is therefore scrolled
        // to and laid out again before its holder is read, and without that
        // findViewHolderForAdapterPosition would give null for off-screen rows.
        laidOut(grid);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            laidOut(grid);
            names.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_shit_name)).getText().toString());
        }
        return names;
    }

    private static MallSearchActivity openResults(Intent intent) {
        MallSearchActivity results = Robolectric.buildActivity(MallSearchActivity.class, intent).setup().get();
        idle();
        return results;
    }

    @Test
    public void categoryTabShowsParentsAndChildrenAndOpensAChildsProducts() {
        loggedIn("13700000201");
        MainActivity main = MallHomeTest.openTab(R.id.btn2);
        RecyclerView parents = main.findViewById(R.id.recy_parent);
        RecyclerView children = main.findViewById(R.id.recy_son);
        // There is one parent row per seeded category, and the child list starts with the first
        // parent's two children.
        assertEquals(backend.store.seed.categories.size(), parents.getAdapter().getItemCount());
        assertEquals(2, children.getAdapter().getItemCount());

        // Picking the third parent sets the heading to its name and swaps in its children.
        clickItem(parents, 2);
        idle();
        assertEquals("母婴用品", ((TextView) main.findViewById(R.id.text_comcla_name)).getText().toString());
        assertTrue(texts(children).contains("纸尿裤"));
        clickItem(children, 0);
        idle();
        // The application's shadow records starts from any context, so it catches the results
        // intent that the child click starts.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallSearchActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("55", open.getStringExtra("id"));
        assertEquals("1", open.getStringExtra("size"));
        MallSearchActivity results = openResults(open);
        assertEquals(Arrays.asList("婴儿奶粉", "有机米粉"), names(results.findViewById(R.id.recy_mall_sousuo)));

        // The btn3 tab's rela_shop_fenl opens the separate classification screen, which lists four
        // parents. Its second child starts the results screen with id "52".
        main.findViewById(R.id.btn3).performClick();
        idle();
        main.findViewById(R.id.rela_shop_fenl).performClick();
        Intent classification = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityClassificationActivity.class.getName(), classification.getComponent().getClassName());
        CommodityClassificationActivity screen = Robolectric.buildActivity(CommodityClassificationActivity.class, classification).setup().get();
        idle();
        RecyclerView sameParents = screen.findViewById(R.id.recy_parent);
        assertEquals(4, sameParents.getAdapter().getItemCount());
        clickItem(screen.findViewById(R.id.recy_son), 1);
        idle();
        assertEquals("52", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void searchingAKeywordOpensItsResultsAndKeepsItInTheHistory() {
        loggedIn("13700000202");
        MainActivity main = MallHomeTest.openTab(R.id.btn3);
        main.findViewById(R.id.rela_shop_cha).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        CommoditySearchActivity search = Robolectric.buildActivity(CommoditySearchActivity.class, start).setup().get();
        idle();
        // This clears the records kept under the same key the screen saves to, so history left
        // from earlier runs cannot change the list.
        new RecordsDao(search, "007").deleteUsernameAllRecords();
        idle();

        ((EditText) search.findViewById(R.id.edit_shopsou)).setText("进口");
        search.findViewById(R.id.text_shousho).performClick();
        idle();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(MallSearchActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("进口", open.getStringExtra("edit_shopsous"));
        assertEquals("1", open.getStringExtra("size"));
        // Advancing the main looper by 600 ms runs delayed work. After that the keyword is in the
        // records and shows as the first history tag.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        assertEquals(Collections.singletonList("进口"), new RecordsDao(search, "007").getRecordsByNumber(100));
        TagFlowLayout tags = search.findViewById(R.id.fl_search_records);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history_content).getVisibility());
        assertEquals("进口", ((TextView) tags.getChildAt(0)).getText().toString());

        ((EditText) search.findViewById(R.id.edit_shopsou)).setText("");
        tags.getChildAt(0).performClick();
        idle();
        Intent again = shadowOf(search).getNextStartedActivity();
        assertEquals("进口", again.getStringExtra("edit_shopsous"));
        MallSearchActivity results = openResults(again);
        assertEquals(Arrays.asList("进口橄榄油", "进口巧克力"), names(results.findViewById(R.id.recy_mall_sousuo)));

        // Clearing all history asks for confirmation, and its positive button empties the records
        // and hides the history block.
        search.findViewById(R.id.clear_all_records).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(new RecordsDao(search, "007").getRecordsByNumber(100).isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_content).getVisibility());
    }

    @Test
    public void anEmptySearchIsRefused() {
        loggedIn("13700000203");
        CommoditySearchActivity search = Robolectric.buildActivity(CommoditySearchActivity.class).setup().get();
        idle();
        search.findViewById(R.id.text_shousho).performClick();
        idle();
        assertEquals("请输入您要搜索的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void resultsSortBySalesPriceAndNew() {
        loggedIn("13700000204");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSearchActivity.class);
        intent.putExtra("edit_shopsous", "");
        intent.putExtra("id", "51");
        intent.putExtra("tag", "1");
        intent.putExtra("size", "1");
        MallSearchActivity results = openResults(intent);
        RecyclerView grid = results.findViewById(R.id.recy_mall_sousuo);
        assertEquals(Arrays.asList("保湿面霜", "洁面乳"), names(grid));

        results.findViewById(R.id.text_cha_xiaol).performClick();
        idle();
        assertEquals(Arrays.asList("洁面乳", "保湿面霜"), names(grid));
        results.findViewById(R.id.text_cha_jiage).performClick();
        idle();
        assertEquals(Arrays.asList("保湿面霜", "洁面乳"), names(grid));
        results.findViewById(R.id.text_cha_jiage).performClick();
        idle();
        assertEquals(Arrays.asList("洁面乳", "保湿面霜"), names(grid));
        results.findViewById(R.id.text_cha_xinpin).performClick();
        idle();
        assertEquals(Collections.singletonList("洁面乳"), names(grid));
        assertEquals(View.VISIBLE, results.findViewById(R.id.rela_mall_tab).getVisibility());
    }

    @Test
    public void aSearchWithoutResultsRecommendsTheVipProducts() {
        loggedIn("13700000205");
        CommoditySearchActivity search = Robolectric.buildActivity(CommoditySearchActivity.class).setup().get();
        idle();
        ((EditText) search.findViewById(R.id.edit_shopsou)).setText("自行车");
        search.findViewById(R.id.text_shousho).performClick();
        idle();
        Intent open = shadowOf(search).getNextStartedActivity();
        // The size extra becomes "0" when nothing matches. The results screen then hides its sort
        // bar and shows the rela_mall_tab_baox block instead.
        assertEquals("0", open.getStringExtra("size"));
        MallSearchActivity results = openResults(open);
        assertEquals(View.GONE, results.findViewById(R.id.rela_mall_tab).getVisibility());
        assertEquals(View.VISIBLE, results.findViewById(R.id.rela_mall_tab_baox).getVisibility());
        List<String> recommended = names(results.findViewById(R.id.recy_mall_sousuo));
        List<String> vip = new ArrayList<>();
        // The expected list is every seeded product with isVip 1, in seed order, so the check
        // covers both which products appear and their order.
        backend.store.seed.products.stream().filter(p -> p.isVip == 1).forEach(p -> vip.add(p.storeName));
        assertEquals(vip, recommended);
        // This guards against an empty VIP set, which would make the equality above pass
        // trivially.
        assertFalse(recommended.isEmpty());
    }
}
