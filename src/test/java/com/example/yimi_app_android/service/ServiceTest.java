/*
 * Checks the customer-service screens: the hub reached from the My tab with its hotline and
 * shortcuts, the permission step before online chat, the FAQ tabs, the FAQ search and answers,
 * feedback with pictures and its record, the agreement web pages, and the about screen's update
 * check. Many screens load their data asynchronously, so the tests wait with waitFor on an adapter
 * count, a toast or a view instead of reading straight after a click. Feedback results are checked
 * both on screen and in backend.store's feedbacks and files.
 */
package com.example.yimi_app_android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BestHuiyyhActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DetailsProblemActivity;
import com.example.yimi_app_android.activity.FeedbackActivity;
import com.example.yimi_app_android.activity.FeedbackRecordActivity;
import com.example.yimi_app_android.activity.FeedbackTheDetailsAvtivity;
import com.example.yimi_app_android.activity.GuanyuMysActivity;
import com.example.yimi_app_android.activity.GuojibaogJsActivity;
import com.example.yimi_app_android.activity.HehrActivityRulesActivity;
import com.example.yimi_app_android.activity.HonghuXieyiActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.RefreshPageActivity;
import com.example.yimi_app_android.activity.ServiceWentiActivity;
import com.example.yimi_app_android.activity.SetActivity;
import com.example.yimi_app_android.activity.YIMiyonghuActivity;
import com.example.yimi_app_android.activity.YinsiZhengceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.Store;

/** The customer-service hub, online chat, the FAQ, feedback, the agreements and the about screen. */
public class ServiceTest extends AppTest {

    /**
     * Reaches the hub as a user does: it opens the My tab, taps the customer-service row, and
     * follow opens the activity that MainActivity started.
     */
    private CustomerServiceActivity openHub() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.lin_keh_service).performClick();
        return follow(main, CustomerServiceActivity.class);
    }

    /**
     * Gathers every text of every row in list order. A row with several text views adds several
     * entries, so the exact-list assertions depend on each FAQ row holding only its title.
     */
    private static List<String> faqTitles(RecyclerView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.addAll(texts(row(list, i)));
        }
        return titles;
    }

    @Test
    public void theHubDialsTheHotlineAndOpensItsShortcuts() {
        loggedIn("13900000001");
        CustomerServiceActivity hub = openHub();
        // The hotline uses ACTION_DIAL, which opens the dialer with the number filled in instead
        // of calling.
        hub.findViewById(R.id.btn_cuskehu_service).performClick();
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:055500000000", dial.getDataString());

        // shortcuts and screens are parallel arrays, so index i of one must match index i of the
        // other. Each click takes the next started intent, so the order matters.
        int[] shortcuts = {R.id.te_yjfk, R.id.text_cuse_servicexieyi, R.id.text_cuse_servicexieyi_one, R.id.text_cuse_servicexieyi_two};
        Class<?>[] screens = {FeedbackActivity.class, HonghuXieyiActivity.class, YinsiZhengceActivity.class, GuanyuMysActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            hub.findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void onlineChatAsksForItsPermissionsThenStartsTheChatSdk() {
        loggedIn("13900000002");
        CustomerServiceActivity hub = openHub();
        hub.findViewById(R.id.btn_service_online).performClick();
        // The chat button first requests permissions. The test expects READ_PHONE_STATE in the
        // second slot and no toast before an answer arrives.
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[1]);
        assertNull(ShadowToast.getLatestToast());

        // Grants the permissions and then hands the result to every fragment, because the hub's
        // fragments handle the result. The answer array has two GRANTED entries, matching two
        // requested permissions.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        for (androidx.fragment.app.Fragment f : hub.getSupportFragmentManager().getFragments()) {
            f.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        // With the permissions granted, the chat start ends in the unavailable toast.
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqTabsShowFiveAtATimeAndOpenTheAnswer() {
        loggedIn("13900000003");
        CustomerServiceActivity hub = openHub();
        RecyclerView shipping = hub.findViewById(R.id.rec_caini);
        RecyclerView mall = hub.findViewById(R.id.rec_twoaa);
        // Both FAQ tabs load asynchronously. The mall tab has 2 questions, and the shipping tab
        // shows its first batch of 5.
        waitFor(() -> mall.getAdapter().getItemCount() == 2);
        waitFor(() -> shipping.getAdapter().getItemCount() == 5);
        assertEquals("包裹到库后多久可以申请发货", texts(row(shipping, 0)).get(0));
        TextView more = hub.findViewById(R.id.text_hyh_c);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Each tap on text_hyh_c shows the next batch. The second shipping batch holds only two
        // questions, and the third tap goes back to a full batch of five.
        more.performClick();
        assertEquals(java.util.Arrays.asList("运单号在哪里查看", "包裹丢失如何赔付"), faqTitles(shipping));
        more.performClick();
        waitFor(() -> shipping.getAdapter().getItemCount() == 5);

        assertEquals(java.util.Arrays.asList("商城商品如何退款", "会员折扣怎么用"), faqTitles(mall));
        assertEquals(View.GONE, hub.findViewById(R.id.text_hyh_d).getVisibility());

        // Row 1 of the restored first batch is the freight question, and its answer loads in two
        // parts: a text and then an image.
        row(shipping, 1).performClick();
        DetailsProblemActivity answer = follow(hub, DetailsProblemActivity.class);
        assertEquals("如何计算运费", ((TextView) answer.findViewById(R.id.text_wntxq_wen)).getText().toString());
        RecyclerView parts = answer.findViewById(R.id.recy_depro);
        waitFor(() -> parts.getAdapter().getItemCount() == 2);
        assertEquals("运费按实际重量与体积重量中较大者计算。", ((TextView) row(parts, 0).findViewById(R.id.text_faq)).getText().toString());
        assertEquals(View.VISIBLE, row(parts, 1).findViewById(R.id.image_faq).getVisibility());
    }

    @Test
    public void faqSearchFindsQuestionsWhileTyping() {
        loggedIn("13900000004");
        CustomerServiceActivity hub = openHub();
        hub.findViewById(R.id.rela_kehu_wenti).performClick();
        ServiceWentiActivity search = follow(hub, ServiceWentiActivity.class);
        EditText key = search.findViewById(R.id.edit_chazwent);
        RecyclerView found = search.findViewById(R.id.recy_chachude);

        // No search button is pressed. The list filters as the text changes, so three questions
        // match the keyword.
        key.setText("发货");
        waitFor(() -> found.getAdapter().getItemCount() == 3);
        assertEquals(java.util.Arrays.asList("包裹到库后多久可以申请发货", "发货需要几天", "包裹可以合并发货吗"), faqTitles(found));

        // A term that matches nothing empties the list and shows the empty-state text.
        key.setText("火星");
        idle();
        waitFor(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.text_ser_zanwu).getVisibility());

        key.setText("退款");
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        DetailsProblemActivity answer = follow(search, DetailsProblemActivity.class);
        waitFor(() -> ((RecyclerView) answer.findViewById(R.id.recy_depro)).getAdapter().getItemCount() == 1);
        assertEquals("在订单详情中申请退款，审核后原路退回。",
                ((TextView) row(answer.findViewById(R.id.recy_depro), 0).findViewById(R.id.text_faq)).getText().toString());
    }

    @Test
    public void theInvitationRecordCanBeTappedBeforeThePartnerStatusIsKnown() {
        loggedIn("13900000009");
        // The hub is built directly and tapped at once, before the partner status has loaded. The
        // tap must start nothing.
        CustomerServiceActivity hub = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        idle();
        hub.findViewById(R.id.te_yqjlcx).performClick();
        idle();
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    /**
     * Copies the img.png resource next to backend.Backend into a cache file with the given name
     * and returns its file URI. The copy loop stops when read returns -1 at the end of the stream.
     */
    private static Uri picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file);
             java.io.InputStream in = backend.Backend.class.getResourceAsStream("img.png")) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(file);
    }

    @Test
    public void feedbackWithPicturesIsKeptAndShownInTheRecord() throws IOException {
        Store.Client client = loggedIn("13900000005");
        // The storage permission is granted before the screen opens.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomerServiceActivity hub = openHub();
        hub.findViewById(R.id.te_yjfk).performClick();
        FeedbackActivity feedback = follow(hub, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_fankui)).setText("物流信息不更新");
        ((EditText) feedback.findViewById(R.id.edit_lsfx)).setText("13900000005");

        RecyclerView pictures = feedback.findViewById(R.id.recycler_image_fdb);
        // Row 0 of the picture grid opens a popup, and its album entry fires ACTION_PICK for a
        // result.
        row(pictures, 0).findViewById(R.id.fankui_fiv).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Intent picked = new Intent();
        // A ClipData with two URIs stands in for a multi-select from the gallery, delivered as
        // RESULT_OK.
        ClipData clip = ClipData.newRawUri("pictures", picture("a.png"));
        clip.addItem(new ClipData.Item(picture("b.png")));
        picked.setClipData(clip);
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Three rows means the two picked pictures plus the tile that was tapped to add them.
        waitFor(() -> pictures.getAdapter().getItemCount() == 3);

        feedback.findViewById(R.id.btn_feed_tij).performClick();
        // Submission is asynchronous, so the test waits until the success dialog and its button
        // exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_febk_suc) != null);
        List<Store.Feedback> kept = Store.of(client, backend.store.feedbacks);
        assertEquals(1, kept.size());
        assertEquals("物流信息不更新", kept.get(0).problem);
        assertEquals(2, kept.get(0).imgList.size());
        String path = kept.get(0).imgList.get(0).get("imgPath");
        // The last path segment of imgPath is the key under which the uploaded file was kept in
        // backend.store.files.
        assertNotNull(backend.store.files.get(path.substring(path.lastIndexOf('/') + 1)));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_febk_suc).performClick();
        FeedbackRecordActivity record = follow(feedback, FeedbackRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.recy_feed_record);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).contains("物流信息不更新"));
        row(rows, 0).performClick();
        FeedbackTheDetailsAvtivity detail = follow(record, FeedbackTheDetailsAvtivity.class);
        assertEquals("物流信息不更新", ((TextView) detail.findViewById(R.id.text_ftd_went)).getText().toString());
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recy_ftd_image)).getAdapter().getItemCount() == 2);

        // Gone from the server: the detail says so instead of crashing.
        backend.store.feedbacks.removeAll(kept);
        // The record list still shows the row, but the server no longer has the feedback.
        row(rows, 0).performClick();
        follow(record, FeedbackTheDetailsAvtivity.class);
        assertEquals("没有这条反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutWordsIsRefused() {
        Store.Client client = loggedIn("13900000006");
        // Opened directly with empty fields, so submitting must fail the content check and keep
        // nothing.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btn_feed_tij).performClick();
        waitFor(() -> "反馈信息不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("反馈信息不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.of(client, backend.store.feedbacks).isEmpty());
    }

    @Test
    public void eachAgreementShowsTheTextOfItsType() {
        loggedIn("13900000007");
        // Each row holds a screen class, its WebView id and its protocol type. Type minus one
        // indexes seed.protocols, so the seed lists protocols in type order. Two screens share
        // type 1.
        Object[][] screens = {
                {YIMiyonghuActivity.class, R.id.web_yongh_rules, 1}, {HonghuXieyiActivity.class, R.id.web_honghu_rules, 1},
                {BestHuiyyhActivity.class, R.id.web_bestyh_rules, 2}, {HehrActivityRulesActivity.class, R.id.web_hehr_rules, 3},
                {GuojibaogJsActivity.class, R.id.web_guojibg_rules, 4}, {YinsiZhengceActivity.class, R.id.web_yisixy_rules, 5}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            idle();
            WebView web = opened.findViewById((Integer) screen[1]);
            // The page is loaded through loadDataWithBaseURL once the protocol arrives, so the
            // test waits for that call before checking its data.
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String expected = backend.store.seed.protocols.get((Integer) screen[2] - 1).protocolContent;
            assertTrue(screen[0] + " shows its agreement", shadowOf(web).getLastLoadDataWithBaseURL().data.contains(expected));
        }
    }

    @Test
    public void aboutOffersTheUpdateOnlyForANewerVersion() {
        Store.Client client = loggedIn("13900000008");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.rela_guwmss).performClick();
        GuanyuMysActivity about = follow(set, GuanyuMysActivity.class);
        // The version check is asynchronous. The label shows the seed's androidVersion, and with
        // the client's default version the screen offers the update.
        waitFor(() -> ((TextView) about.findViewById(R.id.text_isnew_versions)).length() > 0);
        assertEquals("版本号 " + backend.store.seed.androidVersion, ((TextView) about.findViewById(R.id.text_fsdsd)).getText().toString());
        assertEquals("去更新", ((TextView) about.findViewById(R.id.text_isnew_versions)).getText().toString());
        about.findViewById(R.id.rela_guanms).performClick();
        RefreshPageActivity refresh = follow(about, RefreshPageActivity.class);
        // Tapping the update row opens RefreshPageActivity, which is already finishing by the time
        // the test sees it.
        assertTrue(refresh.isFinishing());

        // Setting the client's androidVersion to 1.0.0 makes the about screen report the latest
        // version, and tapping the row then starts nothing.
        client.androidVersion = "1.0.0";
        GuanyuMysActivity current = Robolectric.buildActivity(GuanyuMysActivity.class).setup().get();
        waitFor(() -> ((TextView) current.findViewById(R.id.text_isnew_versions)).length() > 0);
        assertEquals("已是最新版", ((TextView) current.findViewById(R.id.text_isnew_versions)).getText().toString());
        current.findViewById(R.id.rela_guanms).performClick();
        assertNull(shadowOf(current).getNextStartedActivity());
    }
}
