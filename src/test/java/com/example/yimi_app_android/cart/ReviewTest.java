/*
 * Robolectric tests cover writing product reviews and the lists of items still to review and
 * already reviewed. pickPicture and rate imitate a gallery pick and a touch on a star bar, and
 * RefundTest reuses pickPicture for its refund pictures. review puts a finished review straight
 * into the backend store, so the list tests need no trip through the form. The form tests check
 * what the release screen refuses: no picture gives no request at all, and a product left without
 * stars gives a toast. They also show that a refused form sends every product once the missing
 * stars are given.
 */
package com.example.yimi_app_android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallEvaluationDetailsActivity;
import com.example.yimi_app_android.activity.MallOrdersActivity;
import com.example.yimi_app_android.activity.MallToBeEvaluatedActivity;
import com.example.yimi_app_android.activity.ProductEvaluationReleaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Store;

/** Reviews of what was bought: writing them (ProductEvaluationReleaseActivity), and the lists to review and reviewed. */
public class ReviewTest extends AppTest {

    /** Picks a picture through the add tile, the album button of the popup and the gallery's answer. */
    static void pickPicture(Activity activity, View addTile) {
        // The storage permission is granted before the tap, so the pick flow runs with it already
        // in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addTile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add tile opens a popup, and its album button starts the gallery for a result.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        // The started intent is kept, because the answer must be matched to the request it belongs
        // to.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real PNG of 40 by 30 pixels is written to the cache directory, so the returned Uri
        // points at readable image data; the clock's uptime is part of the name.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + SystemClock.uptimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Answers the gallery request with RESULT_OK and the file's Uri, as a gallery app would.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Runs the work the result posts, so the picked picture is in the adapter when this method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches a star bar at the given star, 1 to 5. */
    static void rate(View bar, int stars) {
        // Aims at the middle of the chosen star, taking the bar as five equal slots: on a bar 100
        // pixels wide, 5 stars gives x = 100 × 4.5 / 5 = 90 and 1 star gives 10. The bar must
        // already be laid out, or the width is 0 and every touch lands at x = 0.
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        // A down and an up at the same point make one tap, and the touch is sent at half the bar's
        // height.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /**
     * Builds a finished review in the backend without the form. It rates the first product of the
     * order, gives the same grade to product and service, and marks the order replied, which is
     * what moves it from the list to review to the list of reviews.
     */
    static Store.Reply review(Store.Client client, Store.StoreOrder order, int grade, String text) {
        Store.Reply reply = new Store.Reply();
        reply.id = backend.store.nextId();
        reply.client = client;
        reply.orderId = order.id;
        // The product id is read through Number, since the product map holds it as an Object of
        // unknown numeric type.
        reply.productId = ((Number) order.products.get(0).get("productId")).intValue();
        reply.suk = String.valueOf(order.products.get(0).get("suk"));
        reply.nickname = client.clientName;
        reply.productScore = grade;
        reply.serviceScore = grade;
        reply.comments = text;
        reply.createTime = Store.now();
        backend.store.replies.add(reply);
        order.replied = true;
        return reply;
    }

    @Test
    public void aReceivedOrderIsReviewedWithStarsTextAndAPicture() {
        Store.Client client = loggedIn("13500000001");
        // Status 4 is the state that shows the review button on the row of the all-orders tab.
        Store.StoreOrder order = OrderTest.order(client, 4, 9, 1);
        MallOrdersActivity all = OrderTest.ordersFromMyTab(R.id.text_all_dingd);
        View row = CartTest.row(all.findViewById(R.id.recy_shopding_all), 0);
        assertEquals("立即评价", ((TextView) row.findViewById(R.id.btn_shopding_hou)).getText().toString());
        row.findViewById(R.id.btn_shopding_hou).performClick();
        ProductEvaluationReleaseActivity write = OrderTest.next(all, ProductEvaluationReleaseActivity.class);

        RecyclerView products = write.findViewById(R.id.recy_pingj);
        View product = CartTest.row(products, 0);
        assertEquals("婴儿奶粉", ((TextView) product.findViewById(R.id.image_pingj_name)).getText().toString());
        rate(product.findViewById(R.id.rat_proer_allp), 5);
        rate(product.findViewById(R.id.rat_proer_wlservice), 4);
        ((EditText) product.findViewById(R.id.edit_detail)).setText("奶粉很新鲜");
        RecyclerView pictures = product.findViewById(R.id.recycler_image_produ);
        pickPicture(write, CartTest.row(pictures, 0).findViewById(R.id.fankui_fiv));
        // The picked picture adds one row, so the count is 2, with the add tile still present.
        assertEquals(2, pictures.getAdapter().getItemCount());

        write.findViewById(R.id.text_shop_pingj).performClick();
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        assertTrue(order.replied);
        Store.Reply reply = Store.of(client, backend.store.replies).get(0);
        assertEquals(9, reply.productId);
        assertEquals(5, reply.productScore);
        assertEquals(4, reply.serviceScore);
        assertEquals("奶粉很新鲜", reply.comments);
        assertEquals(1, reply.images.size());
        // The last path segment of the stored image address must be a key of the backend's files,
        // which proves the picture was uploaded and not only linked.
        assertTrue(backend.store.files.containsKey(reply.images.get(0).substring(reply.images.get(0).lastIndexOf('/') + 1)));
    }

    @Test
    public void aReviewWithoutStarsIsRefusedAndOneWithoutAPictureIsNotSent() {
        Store.Client client = loggedIn("13500000002");
        Store.StoreOrder order = OrderTest.order(client, 4, 10, 1);
        MallToBeEvaluatedActivity lists = toReviewFromMyTab();
        View row = CartTest.row(lists.findViewById(R.id.recy_shop_daipj), 0);
        row.findViewById(R.id.btn_ljpjyiwc).performClick();
        ProductEvaluationReleaseActivity write = OrderTest.next(lists, ProductEvaluationReleaseActivity.class);
        View product = CartTest.row(write.findViewById(R.id.recy_pingj), 0);

        // The backend's answer count is saved here; if it is unchanged after the submit, no
        // request was sent.
        int answered = backend.answered.get();
        write.findViewById(R.id.text_shop_pingj).performClick();
        idle();
        assertEquals("请选择图片哦", ShadowToast.getTextOfLatestToast());
        assertEquals(answered, backend.answered.get());

        ((EditText) product.findViewById(R.id.edit_detail)).setText("还行");
        RecyclerView pictures = product.findViewById(R.id.recycler_image_produ);
        pickPicture(write, CartTest.row(pictures, 0).findViewById(R.id.fankui_fiv));
        write.findViewById(R.id.text_shop_pingj).performClick();
        idle();
        // With a picture and text but no stars, the form stops with a toast, stays open and leaves
        // the order without a reply.
        assertEquals("请给商品打分", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        assertFalse(order.replied);
        assertTrue(Store.of(client, backend.store.replies).isEmpty());
    }

    @Test
    public void aReviewRefusedForMissingStarsIsSentAgainOnceTheyAreGiven() {
        Store.Client client = loggedIn("13500000005");
        Store.StoreOrder order = OrderTest.order(client, 4, 9, 1);
        // A copy of the first product under a new cartId gives the order a second product, so the
        // form shows two rows.
        Map<String, Object> second = new LinkedHashMap<>(order.products.get(0));
        second.put("cartId", backend.store.nextId());
        order.products.add(second);
        MallOrdersActivity all = OrderTest.ordersFromMyTab(R.id.text_all_dingd);
        CartTest.row(all.findViewById(R.id.recy_shopding_all), 0).findViewById(R.id.btn_shopding_hou).performClick();
        ProductEvaluationReleaseActivity write = OrderTest.next(all, ProductEvaluationReleaseActivity.class);
        RecyclerView products = write.findViewById(R.id.recy_pingj);
        for (int i = 0; i < 2; i++) {
            // Each product row has its own picture list, so each gets its own pick; a picture is
            // there for both before any rating.
            pickPicture(write, CartTest.row(CartTest.row(products, i).findViewById(R.id.recycler_image_produ), 0).findViewById(R.id.fankui_fiv));
        }
        // Only the first product is rated, so the submit must be refused for the second.
        rate(CartTest.row(products, 0).findViewById(R.id.rat_proer_allp), 5);
        write.findViewById(R.id.text_shop_pingj).performClick();
        idle();
        assertEquals("请给商品打分", ShadowToast.getTextOfLatestToast());

        // After the refusal the form keeps its pictures and its first rating, so rating the second
        // product is enough for a full send that stores two replies.
        rate(CartTest.row(products, 1).findViewById(R.id.rat_proer_allp), 4);
        write.findViewById(R.id.text_shop_pingj).performClick();
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.replied);
        assertEquals(2, Store.of(client, backend.store.replies).size());
    }

    private static MallToBeEvaluatedActivity toReviewFromMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.text_shopping_yifahuo).performClick();
        return OrderTest.next(main, MallToBeEvaluatedActivity.class);
    }

    @Test
    public void theItemsToReviewAndMyReviewsAreListedAndAReviewOpens() {
        Store.Client client = loggedIn("13500000003");
        // Three orders are set up: the status 4 order stays to review, the status 3 order appears
        // in neither list, and the order reviewed below moves to the list of reviews.
        OrderTest.order(client, 4, 11, 1);
        OrderTest.order(client, 3, 12, 1);
        Store.StoreOrder reviewed = OrderTest.order(client, 4, 13, 1);
        review(client, reviewed, 4, "味道很好闻");
        MallToBeEvaluatedActivity lists = toReviewFromMyTab();

        RecyclerView toReview = lists.findViewById(R.id.recy_shop_daipj);
        assertEquals(1, toReview.getAdapter().getItemCount());
        assertTrue(texts(CartTest.row(toReview, 0)).contains("纸尿裤L码"));
        RecyclerView mine = lists.findViewById(R.id.recy_remo_yipj);
        assertEquals(1, mine.getAdapter().getItemCount());
        View row = CartTest.row(mine, 0);
        assertTrue(texts(row).contains("香薰蜡烛"));
        row.findViewById(R.id.rela_shop_zongt_pj).performClick();
        Intent open = shadowOf(lists).getNextStartedActivity();
        // The grade reaches the details screen as a string extra, so the review's 4 is compared as
        // "4".
        assertEquals("4", open.getStringExtra("grade"));
        // The details screen is built from the captured intent, because Robolectric does not start
        // the next activity by itself.
        MallEvaluationDetailsActivity details = Robolectric.buildActivity(MallEvaluationDetailsActivity.class, open).setup().get();
        idle();
        assertEquals("味道很好闻", ((TextView) details.findViewById(R.id.text_med_pingx)).getText().toString());
        assertEquals(client.clientName, ((TextView) details.findViewById(R.id.text_med_name)).getText().toString());
    }

    @Test
    public void aReviewWithoutTextOpensItsDetails() {
        Store.Client client = loggedIn("13500000004");
        Store.StoreOrder reviewed = OrderTest.order(client, 4, 14, 1);
        review(client, reviewed, 3, "");
        MallToBeEvaluatedActivity lists = toReviewFromMyTab();
        View row = CartTest.row(lists.findViewById(R.id.recy_remo_yipj), 0);
        // A review with empty text shows a placeholder in its row instead of nothing.
        assertTrue(texts(row).contains("您没有填写评价内容"));
        row.findViewById(R.id.text_shop_yipingj_wenzi).performClick();
        Intent open = shadowOf(lists).getNextStartedActivity();
        // The empty text is passed as the "isNeirong" extra with the value "0".
        assertEquals("0", open.getStringExtra("isNeirong"));
        MallEvaluationDetailsActivity details = Robolectric.buildActivity(MallEvaluationDetailsActivity.class, open).setup().get();
        idle();
        assertEquals(client.clientName, ((TextView) details.findViewById(R.id.text_med_name)).getText().toString());
        List<String> shown = texts(details.getWindow().getDecorView());
        // No text view on the details screen may show the literal "null" left over from a missing
        // field.
        assertFalse(shown.contains("null"));
    }
}
