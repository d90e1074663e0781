/*
 * Checks the notification centre, the message switches and push handling against backend.store.
 * notice adds a Notifier straight to the store for a client, so the screens must pick it up when
 * they load, and openCentre reaches MessageNotificationActivity through the fifth tab. Because the
 * screens load in the background, assertions are preceded by waitFor on the visible state, and
 * follow builds whichever activity a screen started. The tests hold the same store objects the
 * screens change, so they read isRead, messageSwitches and registrationId straight off those
 * objects.
 */
package com.example.yimi_app_android.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MessageNotSubpageActivity;
import com.example.yimi_app_android.activity.MessageNotificationActivity;
import com.example.yimi_app_android.activity.MessageSinkActivity;
import com.example.yimi_app_android.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

/** The notification centre, message preferences and push. */
public class MessagesTest extends AppTest {

    /**
     * Each notice gets a fresh id and the current time, and isRead 0 marks it unread. In these
     * tests param chooses where a tap leads: null opens the notice itself, and 10 opens customer
     * service.
     */
    private static Store.Notifier notice(Store.Client client, String title, int isRead, Integer param) {
        Store.Notifier notifier = new Store.Notifier();
        notifier.id = backend.store.nextId();
        notifier.client = client;
        notifier.title = title;
        notifier.content = title + "的内容";
        notifier.isRead = isRead;
        notifier.param = param;
        notifier.createTime = Store.now();
        backend.store.notifiers.add(notifier);
        return notifier;
    }

    /**
     * Builds a fresh MainActivity, switches to the fifth tab and taps its message entry. The idle
     * calls let each screen settle before the next tap.
     */
    private MessageNotificationActivity openCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        main.findViewById(R.id.lin_massage).performClick();
        return follow(main, MessageNotificationActivity.class);
    }

    @Test
    public void theCentreListsCountsOpensAndMarksNotices() {
        Store.Client client = loggedIn("13800000001");
        Store.Notifier service = notice(client, "客服回复", 0, 10);
        Store.Notifier plain = notice(client, "系统公告", 0, null);
        Store.Notifier promo = notice(client, "新品上架", 0, null);
        notice(client, "旧消息", 1, null);
        MessageNotificationActivity centre = openCentre();

        TextView allRead = centre.findViewById(R.id.text_yijfk);
        // Three of the four notices are unread, so the label counts 3; waitFor holds until that
        // count has arrived.
        waitFor(() -> allRead.getText().toString().equals("全部已读(3)"));
        assertEquals("全部已读(3)", allRead.getText().toString());
        RecyclerView list = centre.findViewById(R.id.recy_messnot);
        // Rows run newest first, so 系统公告, added second, sits at row 2 and the service notice,
        // added first, at row 3.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(list, 2)).contains("系统公告"));

        // Opening a plain notice marks only it as read in the store and shows its content in
        // MessageNotSubpageActivity.
        row(list, 2).performClick();
        MessageNotSubpageActivity detail = follow(centre, MessageNotSubpageActivity.class);
        assertEquals(1, plain.isRead);
        waitFor(() -> ((TextView) detail.findViewById(R.id.text_wentx_message)).length() > 0);
        assertEquals("系统公告的内容", ((TextView) detail.findViewById(R.id.text_wentx_message)).getText().toString());

        // The param-10 notice leads to CustomerServiceActivity and is marked read as well, while
        // promo stays unread.
        row(list, 3).performClick();
        idle();
        assertEquals(CustomerServiceActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, service.isRead);
        assertEquals(0, promo.isRead);

        // Mark-all-read clears the last unread notice and drops the label count to zero.
        allRead.performClick();
        waitFor(() -> allRead.getText().toString().equals("全部已读(0)"));
        assertEquals("全部已读(0)", allRead.getText().toString());
        assertEquals(1, promo.isRead);
    }

    @Test
    public void theSwipeMenuDeletesANotice() {
        Store.Client client = loggedIn("13800000002");
        notice(client, "第一条", 0, null);
        Store.Notifier second = notice(client, "第二条", 0, null);
        MessageNotificationActivity centre = openCentre();
        RecyclerView list = centre.findViewById(R.id.recy_messnot);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).contains("第二条"));

        // The delete action is the first child of the swipe library's right menu in row 0, which
        // holds the newer notice.
        ViewGroup rightMenu = row(list, 0).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        rightMenu.getChildAt(0).performClick();
        idle();
        List<Store.Notifier> left = Store.of(client, backend.store.notifiers);
        assertEquals(1, left.size());
        assertFalse(left.contains(second));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("第一条"));
    }

    @Test
    public void aPartnerNoticeCanBeTappedBeforeThePartnerStatusIsKnown() {
        Store.Client client = loggedIn("13800000006");
        notice(client, "合伙人通知", 0, 5);
        // The centre is built directly rather than through MainActivity. A tap on the param-5
        // notice must then run without throwing and start no activity.
        MessageNotificationActivity centre = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.recy_messnot);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        idle();
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void aSwitchSavesItsMessageTypeWhileNotificationsAreOn() {
        Store.Client client = loggedIn("13800000003");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.rela_message_sink).performClick();
        MessageSinkActivity sink = follow(set, MessageSinkActivity.class);
        // With notifications enabled, the header reads 已开启.
        assertEquals("已开启", ((TextView) sink.findViewById(R.id.text_message_alliskai)).getText().toString());

        // Each tap toggles isOpenOrder, to 2 after the first tap and back to 1 after the second; 1
        // is also the isOpenAll value while notifications are on.
        sink.findViewById(R.id.switch_order_form).performClick();
        waitFor(() -> Integer.valueOf(2).equals(client.messageSwitches.get("isOpenOrder")));
        assertEquals(2, (int) client.messageSwitches.get("isOpenOrder"));
        sink.findViewById(R.id.switch_order_form).performClick();
        waitFor(() -> Integer.valueOf(1).equals(client.messageSwitches.get("isOpenOrder")));
        assertEquals(1, (int) client.messageSwitches.get("isOpenOrder"));
    }

    @Test
    public void withNotificationsOffTheSwitchesAreLocked() {
        Store.Client client = loggedIn("13800000004");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled before MainActivity and the sink start. The client then
        // carries isOpenAll 2, and the header reads 未开启.
        shadowOf(manager).setNotificationsEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MessageSinkActivity sink = Robolectric.buildActivity(MessageSinkActivity.class).setup().get();
        idle();
        assertEquals(2, (int) client.messageSwitches.get("isOpenAll"));
        assertEquals("未开启", ((TextView) sink.findViewById(R.id.text_message_alliskai)).getText().toString());
        // A tap on a switch while they are locked writes nothing, so the isOpenService key stays
        // absent.
        sink.findViewById(R.id.switch_service).performClick();
        idle();
        assertFalse(client.messageSwitches.containsKey("isOpenService"));
    }

    @Test
    public void pushBindsTheRegistrationIdAndATappedNotificationOpensTheApp() {
        Store.Client client = loggedIn("13800000005");
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity's startup stores the push registration id on the client, and waitFor holds
        // until it is set.
        waitFor(() -> client.registrationId != null);
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertEquals(JPushInterface.getRegistrationID(app), client.registrationId);
        assertEquals(1, (int) client.messageSwitches.get("isOpenAll"));

        // Earlier started activities are cleared, so the next one read is the one the broadcast
        // starts.
        shadowOf(app).clearNextStartedActivities();
        // The push library's notification-opened action, scoped to this package, carries a
        // notification id and an alert. The app answers by starting MainActivity with the alert
        // extra kept and FLAG_ACTIVITY_CLEAR_TOP set.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7).putExtra("cn.jpush.android.ALERT", "您的包裹已入库");
        app.sendBroadcast(opened);
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("您的包裹已入库", started.getStringExtra("cn.jpush.android.ALERT"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
