/*
 * Robolectric tests for a product's reviews and for favourites, each checked against lists the
 * test rebuilds from backend.store. Reviews are seeded by adding Store.Reply objects straight to
 * the store. The filtered review screen is reached from a product detail, and the expected rows
 * and button counts come from matching, which mirrors the screen's filters and its first page of
 * 10. The favourite tests toggle a product from its detail and bulk-remove favourites in
 * FavoriteActivity, checking the toast, the icons and the client's Store.Relation entries. Two
 * further tests cover a reload refused after the token is removed, and an unknown product id.
 */
package com.example.yimi_app_android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.FavoriteActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.activity.TheEvaluationDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** A product's reviews, filtered (TheEvaluationDetailsActivity), and favourites from the detail and FavoriteActivity. */
public class ReviewsAndFavouritesTest extends AppTest {

    private static String label(TheEvaluationDetailsActivity screen, int id) {
        return ((Button) screen.findViewById(id)).getText().toString();
    }

    /**
     * laidOut must run first: findViewHolderForAdapterPosition returns null for a position without
     * a laid-out holder, and the chained call would then throw.
     */
    private static List<String> comments(RecyclerView list) {
        laidOut(list);
        List<String> comments = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            comments.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_ping_evalist_neir)).getText().toString());
        }
        return comments;
    }

    @Test
    public void allReviewsOfAProductAreCountedAndFiltered() {
        Store.Client client = loggedIn("13700000401");
        // A new score-2 reply with one image on product 3. It counts as bad and as with-pictures,
        // and as the newest reply it should list first on the detail.
        Store.Reply mine = new Store.Reply();
        mine.id = backend.store.nextId();
        mine.client = client;
        mine.productId = 3;
        mine.nickname = client.clientName;
        mine.comments = "颜色偏暗";
        mine.productScore = 2;
        mine.images.add("img/reply-9.png");
        mine.createTime = Store.now();
        backend.store.replies.add(mine);

        ShoppParticularsActivity detail = ProductDetailTest.openDetail("3", "2");
        long ofLipstick = backend.store.replies.stream().filter(r -> r.productId == 3).count();
        // The expected label caps the count at 2, e.g. with 5 replies on product 3 it reads
        // "评论(2)".
        assertEquals("评论(" + Math.min(2, ofLipstick) + ")", ProductDetailTest.text(detail.getWindow().getDecorView(), R.id.text_qingj_num));
        assertEquals("颜色偏暗", comments(detail.findViewById(R.id.recy_ping_two)).get(0));
        detail = ProductDetailTest.openDetail("1", "2");
        detail.findViewById(R.id.text_pingj_all).performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals("1", all.getStringExtra("id"));
        TheEvaluationDetailsActivity reviews = Robolectric.buildActivity(TheEvaluationDetailsActivity.class, all).setup().get();
        idle();

        // The expected list is product 1's replies, newest createTime first, which is the order
        // the screen must list them in.
        List<Store.Reply> ofProduct = new ArrayList<>();
        for (Store.Reply reply : backend.store.replies) {
            if (reply.productId == 1) {
                ofProduct.add(reply);
            }
        }
        ofProduct.sort((x, y) -> y.createTime.compareTo(x.createTime));
        // "全部" uses the full count, but the other labels use matching, which caps at 10. A filter
        // with 12 matches is therefore expected to read 12 only if the screen itself shows 10.
        assertEquals("全部" + ofProduct.size(), label(reviews, R.id.btn_eval_all));
        assertEquals("好评" + matching(ofProduct, 1).size(), label(reviews, R.id.btn_eval_good));
        assertEquals("中评" + matching(ofProduct, 2).size(), label(reviews, R.id.btn_eval_medium));
        assertEquals("差评" + matching(ofProduct, 3).size(), label(reviews, R.id.btn_eval_difference));
        assertEquals("有图" + matching(ofProduct, 4).size(), label(reviews, R.id.btn_eval_commimg));
        RecyclerView list = reviews.findViewById(R.id.recy_theeval);
        // Filter 0 passes every reply, so this is the first page of all reviews.
        assertEquals(matching(ofProduct, 0), comments(list));

        reviews.findViewById(R.id.btn_eval_difference).performClick();
        idle();
        // The literal comments pin seed rows, so a filter that wrongly returns an empty list
        // cannot pass alongside an equally empty expectation.
        assertTrue(comments(list).contains("包装破了，有点失望"));
        assertEquals(matching(ofProduct, 3), comments(list));
        reviews.findViewById(R.id.btn_eval_good).performClick();
        idle();
        assertTrue(comments(list).containsAll(Arrays.asList("物流快，效果好", "味道淡淡的，还不错", "很滋润，回购了")));
        assertEquals(matching(ofProduct, 1), comments(list));
        reviews.findViewById(R.id.btn_eval_commimg).performClick();
        idle();
        assertEquals(matching(ofProduct, 4), comments(list));
    }

    @Test
    public void aReviewListRefusedAfterTheSessionEndsShowsNoRows() {
        Store.Client client = loggedIn("13700000405");
        ShoppParticularsActivity detail = ProductDetailTest.openDetail("14", "2");
        detail.findViewById(R.id.text_pingj_all).performClick();
        TheEvaluationDetailsActivity reviews = follow(detail, TheEvaluationDetailsActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recy_theeval);
        assertTrue(list.getChildCount() > 0);

        // values().remove drops one token entry whose value is this client, so the next reload is
        // made without a live session.
        backend.store.tokens.values().remove(client);
        reviews.findViewById(R.id.btn_eval_good).performClick();
        idle();
        // After the refused reload the list must be empty rather than still showing the good
        // reviews' earlier rows.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aReviewerWithAShortNicknameIsListed() {
        Store.Client client = loggedIn("13700000406");
        client.clientName = "小米";
        Store.Reply mine = new Store.Reply();
        mine.id = backend.store.nextId();
        mine.client = client;
        mine.productId = 14;
        mine.nickname = client.clientName;
        mine.comments = "很保温";
        mine.productScore = 5;
        mine.createTime = Store.now();
        backend.store.replies.add(mine);

        ShoppParticularsActivity detail = ProductDetailTest.openDetail("14", "2");
        detail.findViewById(R.id.text_pingj_all).performClick();
        TheEvaluationDetailsActivity reviews = follow(detail, TheEvaluationDetailsActivity.class);
        // For the two-character name "小米", the row text must contain "小米***小米".
        assertTrue(texts(laidOut(reviews.findViewById(R.id.recy_theeval))).contains("小米***小米"));
    }

    /** The comments of the reviews a filter keeps: 1 good (4 or 5 stars), 2 medium (3), 3 bad (1 or 2), 4 with pictures. */
    private static List<String> matching(List<Store.Reply> replies, int filter) {
        List<String> kept = new ArrayList<>();
        for (Store.Reply reply : replies) {
            // Each clause holds trivially unless filter is its own number, so filter 0 keeps
            // everything. A score-3 reply with images passes filter 4 but fails 1 and 3.
            if ((filter != 1 || reply.productScore >= 4) && (filter != 2 || reply.productScore == 3)
                    && (filter != 3 || reply.productScore <= 2) && (filter != 4 || !reply.images.isEmpty())) {
                kept.add(reply.comments);
            }
        }
        // Only the first page of 10 is kept, e.g. 13 matches give 10.
        return kept.subList(0, Math.min(10, kept.size()));
    }

    @Test
    public void aProductIsFavouritedAndUnfavouritedFromItsDetail() {
        Store.Client client = loggedIn("13700000402");
        ShoppParticularsActivity detail = ProductDetailTest.openDetail("3", "2");
        // The grey icon shows before the toggle, and the red one after it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.image_huicangx).getVisibility());

        detail.findViewById(R.id.rela_shopping_collect).performClick();
        idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.image_hongcangx).getVisibility());
        // With second argument "2" the relation is stored as type 1. Product 12 below, opened with
        // "1", gets type 2.
        List<Store.Relation> kept = Store.of(client, backend.store.relations);
        assertEquals(1, kept.size());
        assertEquals(3, kept.get(0).productId);
        assertEquals(1, kept.get(0).type);
        // A freshly built detail shows the red icon, so the state is read back from the store and
        // not kept in the first screen.
        assertEquals(View.VISIBLE, ProductDetailTest.openDetail("3", "2").findViewById(R.id.image_hongcangx).getVisibility());

        detail.findViewById(R.id.rela_shopping_collect).performClick();
        idle();
        assertEquals("收藏取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.image_huicangx).getVisibility());
        assertTrue(Store.of(client, backend.store.relations).isEmpty());
    }

    @Test
    public void favouritesAreListedAndSeveralRemovedAtOnce() {
        Store.Client client = loggedIn("13700000403");
        // Each click is followed by idle() so each favourite is stored before the next detail
        // opens.
        ProductDetailTest.openDetail("6", "2").findViewById(R.id.rela_shopping_collect).performClick();
        idle();
        ProductDetailTest.openDetail("12", "1").findViewById(R.id.rela_shopping_collect).performClick();
        idle();
        ProductDetailTest.openDetail("15", "2").findViewById(R.id.rela_shopping_collect).performClick();
        idle();
        assertEquals(3, Store.of(client, backend.store.relations).size());

        MainActivity main = MallHomeTest.openTab(R.id.btn3);
        main.findViewById(R.id.rela_shop_choucj).performClick();
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = favourites.findViewById(R.id.recy_favorite);
        laidOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_fav_name)).getText().toString());
        }
        // Rows list in favouriting order. The middle row is product 12, since removing rows 0 and
        // 2 leaves only it.
        assertEquals(Arrays.asList("进口橄榄油", "湿巾", "牛肉干"), titles);
        assertEquals("￥9.9", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_fav_price)).getText().toString());

        // Management mode rebinds the rows with checkboxes, so the list is laid out again before
        // they are clicked.
        favourites.findViewById(R.id.text_management).performClick();
        laidOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_favo).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_favo).performClick();
        favourites.findViewById(R.id.btn_delete_collection).performClick();
        idle();
        assertEquals("收藏取消成功", ShadowToast.getTextOfLatestToast());
        List<Store.Relation> left = Store.of(client, backend.store.relations);
        assertEquals(1, left.size());
        assertEquals(12, left.get(0).productId);
        assertEquals(2, left.get(0).type);
        assertEquals(1, list.getAdapter().getItemCount());

        laidOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(favourites).getNextStartedActivity();
        assertEquals("12", open.getStringExtra("shopid"));
        // Reopening product 12 passes ismspt "1", matching the type 2 it was stored with.
        assertEquals("1", open.getStringExtra("ismspt"));
    }

    @Test
    public void aProductThatIsNotInTheCatalogueIsRefused() {
        loggedIn("13700000404");
        ProductDetailTest.openDetail("99", "2");
        // An id missing from the catalogue ends in a toast rather than a detail.
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
