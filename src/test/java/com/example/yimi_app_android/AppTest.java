package com.example.yimi_app_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;
import rx.plugins.RxJavaHooks;
import backend.Store;

/** Runs the app under Robolectric against one backend replacement on loopback, shared by all tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final Backend backend = startBackend();

    /** Requests under way: each runs as one action on RxJava's io scheduler, counted from when it is handed there. */
    private static final AtomicInteger requests = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(action -> {
            requests.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    requests.decrementAndGet();
                }
            };
        });
    }

    /** A failure in a reply's handler goes to the thread's handler, not to the test: kept here to fail it. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void watchForCrashes() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
    }

    @After
    public void noCrash() {
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    private static Backend startBackend() {
        try {
            Backend started = new Backend().start();
            System.setProperty("yimi.base_url", started.url());
            return started;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A client with a phone, logged in: its token is where LoginActivity keeps it. */
    protected static Store.Client loggedIn(String phone) {
        Store.Client client = backend.store.addClient("secret1");
        client.clientPhone = phone;
        client.isBoundPhone = 1;
        keepToken(backend.store.login(client));
        return client;
    }

    /** Keeps a token where LoginActivity keeps it: a login's, or one the server no longer knows. */
    protected static void keepToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("yimi_apps", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

    /** Lays a list out as a screen would, so that its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The row at a position of a list, laid out and scrolled to as a screen would show it. */
    protected static View row(RecyclerView list, int position) {
        laidOut(list).scrollToPosition(position);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at a position of a list. */
    protected static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Builds the screen that an intent starts, checking that it is that screen, and lets it load. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** The screen that another one started last, built and loaded. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** The texts a person sees in a view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs the main looper until no request is under way and none has been answered for a while. */
    protected static void idle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 20000;
        for (int seen = -1; quiet < 8; ) {
            int now = backend.answered.get();
            quiet = now == seen && (requests.get() == 0 || System.currentTimeMillis() > end) ? quiet + 1 : 0;
            seen = now;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until the condition holds; replies arrive from worker threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the reply");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
