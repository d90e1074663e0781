/*
 * Drives the community screens through Robolectric against the in-memory backend.Store: each test
 * logs a client in, seeds any Store lists it needs, opens CommunityHomePageActivity directly and
 * then clicks through its dialogs and the screens it starts. Lists on these screens fill after the
 * click that asks for them, so checks poll adapter counts with waitFor instead of asserting at
 * once. Each test then checks both what the views show and what Store recorded for that client.
 * The helpers loggedIn, idle, waitFor, row, texts and follow are inherited from AppTest.
 */
package com.example.yimi_app_android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.CommunityHomePageActivity;
import com.example.yimi_app_android.activity.CommunityProfileActivity;
import com.example.yimi_app_android.activity.IAmAFanOfActivity;
import com.example.yimi_app_android.activity.MesnotsActivity;
import com.example.yimi_app_android.activity.MyFreshRunActivity;
import com.example.yimi_app_android.activity.OneMeterIntelligenceActivity;
import com.example.yimi_app_android.activity.SendSpareActivity;
import com.example.yimi_app_android.activity.TheInteractiveMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Store;

/** The community (CommunityHomePageActivity, which nothing starts, is opened by its own intent). */
public class CommunityTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume, and the idle that follows lets
     * work posted during startup finish before the caller reads any views.
     */
    private CommunityHomePageActivity openCommunity() {
        CommunityHomePageActivity home = Robolectric.buildActivity(CommunityHomePageActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Follows one child category from the classify dialog, checks that it appears in the liked
     * list and narrows the home items, and then unfollows it again.
     */
    @Test
    public void followingACategoryListsItAndShowsItsItems() {
        Store.Client client = loggedIn("13700000001");
        CommunityHomePageActivity home = openCommunity();
        RecyclerView items = home.findViewById(R.id.recy_comhomelay);
        // A client who follows nothing sees three home items, and the first row holds the text
        // that is checked next.
        waitFor(() -> items.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(items, 0)).contains("闲置风衣"));

        home.findViewById(R.id.image_classifycom).performClick();
        idle();
        // getLatestDialog returns the classify dialog because it is the most recently shown one.
        Dialog classify = ShadowDialog.getLatestDialog();
        RecyclerView top = classify.findViewById(R.id.recy_ckassuftall);
        waitFor(() -> top.getAdapter().getItemCount() == 3);
        // Clicking a top-level row fills the second list of the same dialog with that row's
        // children.
        row(top, 0).performClick();
        idle();
        RecyclerView children = classify.findViewById(R.id.recy_ckassuftall_zi);
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("手机"), texts(row(children, 0)));
        // The rela_recommendsen area of a child row follows that category, and the home's liked
        // list is refreshed from it, which is why the wait is on that list.
        row(children, 0).findViewById(R.id.rela_recommendsen).performClick();
        RecyclerView liked = home.findViewById(R.id.recy_you_like);
        waitFor(() -> liked.getAdapter().getItemCount() == 1);

        // Store.of narrows clientCategories to this client, so the single record proves the follow
        // was stored as cateId 11.
        List<Store.ClientCategory> followed = Store.of(client, backend.store.clientCategories);
        assertEquals(1, followed.size());
        assertEquals(11, followed.get(0).cateId);
        assertEquals(Collections.singletonList("手机"), texts(row(liked, 0)));

        // Tapping the followed category in the liked list narrows the home list from three items
        // to two, and the second of those includes "备用机".
        row(liked, 0).performClick();
        idle();
        waitFor(() -> items.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(items, 1)).contains("备用机"));

        // recy_cnxhyou inside the still-open dialog lists the followed categories. Its
        // rela_jianjianjian button unfollows, which empties Store first and then the liked list.
        RecyclerView mine = classify.findViewById(R.id.recy_cnxhyou);
        row(mine, 0).findViewById(R.id.rela_jianjianjian).performClick();
        idle();
        assertTrue(Store.of(client, backend.store.clientCategories).isEmpty());
        waitFor(() -> liked.getAdapter().getItemCount() == 0);
    }

    /**
     * Following the same child row twice must raise the refusal toast and leave a single stored
     * follow.
     */
    @Test
    public void followingTheSameCategoryTwiceIsRefused() {
        Store.Client client = loggedIn("13700000002");
        CommunityHomePageActivity home = openCommunity();
        home.findViewById(R.id.image_classifycom).performClick();
        idle();
        Dialog classify = ShadowDialog.getLatestDialog();
        // The second top-level row is used here, and its child list has two entries.
        row(classify.findViewById(R.id.recy_ckassuftall), 1).performClick();
        idle();
        RecyclerView children = classify.findViewById(R.id.recy_ckassuftall_zi);
        waitFor(() -> children.getAdapter().getItemCount() == 2);
        row(children, 1).findViewById(R.id.rela_recommendsen).performClick();
        RecyclerView liked = home.findViewById(R.id.recy_you_like);
        // The test waits for the first follow to reach the liked list, so that the second click
        // meets an existing follow instead of racing the first one.
        waitFor(() -> liked.getAdapter().getItemCount() == 1);
        row(children, 1).findViewById(R.id.rela_recommendsen).performClick();
        // The refusal only shows as a toast, so the test polls until that text is the latest
        // toast.
        waitFor(() -> "已经关注了这个分类".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已经关注了这个分类", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.of(client, backend.store.clientCategories).size());
    }

    /**
     * Seeds two products and one post for the client, then checks the profile's counts and the
     * sizes of the fans and following lists.
     */
    @Test
    public void profileCountsTheClientsItemsAndPosts() {
        Store.Client client = loggedIn("13700000003");
        // Products go straight into Store. Only their owner and name matter below, because cateId
        // 31 and price 10 are never asserted.
        for (String name : new String[]{"旧书", "台灯"}) {
            Store.CommunityProduct product = new Store.CommunityProduct();
            product.client = client;
            product.cateId = 31;
            product.productName = name;
            product.productPrice = 10;
            backend.store.communityProducts.add(product);
        }
        Store.CommunityPost post = new Store.CommunityPost();
        post.client = client;
        post.title = "出闲置";
        backend.store.communityPosts.add(post);

        CommunityHomePageActivity home = openCommunity();
        // btn_com_hopa_my switches the home to its "my" page, where the avatar row rela_comm_toux
        // can be clicked.
        home.findViewById(R.id.btn_com_hopa_my).performClick();
        idle();
        home.findViewById(R.id.rela_comm_toux).performClick();
        CommunityProfileActivity profile = follow(home, CommunityProfileActivity.class);
        RecyclerView header = profile.findViewById(R.id.recy_treasure_invitation);
        // The header adapter is only attached once the counts are in, so the wait is for the
        // adapter to exist, not for a row count.
        waitFor(() -> header.getAdapter() != null);
        // Header row 0 counts the two seeded products as "宝贝 2", and row 1 counts the one post as
        // "帖子 1".
        assertEquals(Arrays.asList("宝贝 2"), texts(row(header, 0)));
        assertEquals(Arrays.asList("帖子 1"), texts(row(header, 1)));
        RecyclerView goods = profile.findViewById(R.id.recy_goods_post);
        // Row 1 of the goods list holds "台灯", the second product added.
        assertTrue(texts(row(goods, 1)).contains("台灯"));

        home.findViewById(R.id.rela_fans).performClick();
        IAmAFanOfActivity fans = follow(home, IAmAFanOfActivity.class);
        // The fans and following lists are expected to hold four and five rows, even though none
        // of the records seeded in this test are fans or follows.
        assertEquals(4, ((RecyclerView) fans.findViewById(R.id.recy_my_iamafan)).getAdapter().getItemCount());
        home.findViewById(R.id.rela_attention).performClick();
        MyFreshRunActivity fresh = follow(home, MyFreshRunActivity.class);
        assertEquals(5, ((RecyclerView) fresh.findViewById(R.id.recy_my_freshrun)).getAdapter().getItemCount());
    }

    /**
     * Seeds two interaction messages, then opens the notice, intelligence and interaction screens
     * from the home's message page.
     */
    @Test
    public void messagesShowNoticesIntelligenceAndInteractions() {
        Store.Client client = loggedIn("13700000004");
        // Each entry is type, clientNo, productMessage and createTime: a type 1 message with text,
        // and a type 2 message with empty text created a day later.
        String[][] messages = {{"1", "YM000777", "这件还在吗", "2026-01-01 10:00:00"}, {"2", "YM000888", "", "2026-01-02 10:00:00"}};
        for (String[] m : messages) {
            Store.InteractMessage message = new Store.InteractMessage();
            message.client = client;
            message.type = Integer.parseInt(m[0]);
            message.clientNo = m[1];
            message.productMessage = m[2];
            message.createTime = m[3];
            backend.store.interactMessages.add(message);
        }
        CommunityHomePageActivity home = openCommunity();
        home.findViewById(R.id.btn_com_hopa_information).performClick();
        idle();

        home.findViewById(R.id.rela_mesnots).performClick();
        MesnotsActivity notices = follow(home, MesnotsActivity.class);
        RecyclerView noticeList = notices.findViewById(R.id.recy_mesnots_hd);
        // The two notices are not seeded by this test, and the first one shown includes "社区公约更新".
        waitFor(() -> noticeList.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(noticeList, 0)).contains("社区公约更新"));

        home.findViewById(R.id.rela_qingbaoshe).performClick();
        OneMeterIntelligenceActivity intelligence = follow(home, OneMeterIntelligenceActivity.class);
        RecyclerView intelligenceList = intelligence.findViewById(R.id.recy_mesnots_onemetint);
        waitFor(() -> intelligenceList.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(intelligenceList, 0)).contains("本周热卖"));

        home.findViewById(R.id.rela_bluepraise).performClick();
        TheInteractiveMessageActivity interactions = follow(home, TheInteractiveMessageActivity.class);
        RecyclerView interactionList = interactions.findViewById(R.id.recy_theinme);
        // Each row shows the sender's clientNo, three spaces and a phrase for its type. The later
        // type 2 message comes first as "关注了您", and the type 1 message follows as "给您留言了".
        waitFor(() -> interactionList.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(interactionList, 0)).contains("YM000888   关注了您"));
        assertTrue(texts(row(interactionList, 1)).contains("YM000777   给您留言了"));
    }

    /**
     * Goes from the home's add button through the send-spare dialog to the price keypad, and types
     * on it.
     */
    @Test
    public void thePriceKeypadTypesIntoTheFocusedField() {
        loggedIn("13700000005");
        CommunityHomePageActivity home = openCommunity();
        home.findViewById(R.id.rbAdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_sendspare).performClick();
        SendSpareActivity spare = follow(home, SendSpareActivity.class);
        spare.findViewById(R.id.rela_moreprice).performClick();
        Dialog keypad = ShadowDialog.getLatestDialog();
        EditText price = keypad.findViewById(R.id.edit_sends_aljia);
        // Focus decides which field the keypad writes into, so it is requested before any key is
        // pressed.
        price.requestFocus();
        // The keys are 1, 2, dot, dot, 5, 0, delete. The text goes "1", "12", "12.", then stays
        // "12." because a second dot is ignored, then "12.5" and "12.50", and delete drops the
        // trailing 0 to give "12.5".
        for (int key : new int[]{R.id.rela_calculator_one, R.id.rela_calculator_two, R.id.rela_calculator_dian,
                R.id.rela_calculator_dian, R.id.rela_calculator_five, R.id.rela_calculator_zero, R.id.rela_delejucha}) {
            keypad.findViewById(key).performClick();
        }
        assertEquals("12.5", price.getText().toString());
    }
}
