/*
 * Walks the app by synthetic touches on a fixed 360 by 740 dp screen, from the sign-in through the
 * coupon offer to each of MainActivity's five tabs. touch sends a finger down and up at the point
 * that at chooses. at first checks that the control has a size, scrolls it into view, checks that
 * it is not cut at the screen's edge, and checks that it is the view touched would hand the event
 * to. assertReachable runs at over every visible control of a window while skipping pager pages
 * that are off screen, so a clipped, zero-sized or covered control fails the test under its
 * resource name.
 */
package com.example.yimi_app_android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The way in by touch from the first screen on a phone of 360 by 740 dp: the sign-in, the coupon offer and the five tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest extends AppTest {

    @Test
    public void fromTheSignInEveryControlOfTheTabsShowsAndIsReachedByATouch() {
        // The client exists with a bound phone and a password but is not logged in, so building
        // MainActivity starts the login screen, which is then opened from that intent.
        Store.Client client = backend.store.addClient("secret1");
        client.clientPhone = "13600000360";
        client.isBoundPhone = 1;
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LoginActivity login = open(LoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = login.getWindow().getDecorView();
        assertReachable(screen, screen);
        ((EditText) login.findViewById(R.id.edt_login_name)).setText(client.clientPhone);
        ((EditText) login.findViewById(R.id.edt_login_pass)).setText("secret1");
        touch(screen, login.findViewById(R.id.btn_login));
        // The login screen finishes only once its work has completed, so the test waits on that
        // rather than idling once.
        waitFor(login::isFinishing);

        MainActivity main = follow(login, MainActivity.class);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertReachable(offer.getWindow().getDecorView(), offer.getWindow().getDecorView());
        // The offer is closed with its close image, and it must be dismissed before the tabs
        // underneath can take touches.
        touch(offer.getWindow().getDecorView(), offer.findViewById(R.id.image_gbim_new));
        assertFalse(offer.isShowing());
        screen = main.getWindow().getDecorView();
        // Home (btn1) is checked at the start, so it comes last, where touching it changes the
        // selection. Each tab's page is checked after its touch.
        for (int tab : new int[] {R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn1}) {
            touch(screen, main.findViewById(tab));
            idle();
            assertTrue(((RadioButton) main.findViewById(tab)).isChecked());
            assertReachable(screen, screen);
        }
    }

    /** Every control shown in a view tree (of a pager, the page shown) has a size, fits the screen's width and takes a touch. */
    private static void assertReachable(View screen, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clickable views, compound buttons and text fields count as controls. Other views are
        // only walked into.
        if (view.hasOnClickListeners() || view instanceof CompoundButton || view instanceof EditText) {
            at(screen, view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A ViewPager lays its pages side by side and scrolls across them, so only the
                // child whose left edge equals the scroll offset is the page on screen. The other
                // pages would fail the edge check.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    assertReachable(screen, child);
                }
            }
        }
    }

    /** Scrolls a control into view and returns the point a finger would touch, checking that the touch goes to it. */
    private static int[] at(View screen, View control) {
        // Views without an id are named by toString, so failures still point at a view.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        // Asks the scrolling ancestors to bring the whole control into view at once, before its
        // visible rectangle is measured.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(seen));
        // A control wider than the screen passes if it spans the full width. For example, on a
        // 1080-pixel screen a 1200-pixel banner needs a visible width of 1080, while a 300-pixel
        // button needs all 300.
        assertEquals(name + " is cut by the screen's edge", Math.min(control.getWidth(), screen.getWidth()), seen.width());
        View target = touched(screen, seen.centerX(), seen.centerY());
        // Climbs up from the view that would take the touch. A child inside the control still
        // counts as a touch on the control, and reaching the root without meeting it means
        // something covers it.
        while (target != control && target != null) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertTrue(name + " is covered", target == control);
        return new int[] {seen.centerX(), seen.centerY()};
    }

    /** The view that takes a touch at a point: the last drawn child under it that takes one, as ViewGroup hands it on. */
    private static View touched(View view, int x, int y) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        // Hidden views, and points outside the view's rectangle in the window, take nothing.
        if (view.getVisibility() != View.VISIBLE || x < place[0] || y < place[1] || x >= place[0] + view.getWidth() || y >= place[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn on top and
            // get the touch first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View target = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        // When no child under the point takes the touch, the view takes it only if it is clickable
        // itself.
        return view.isClickable() ? view : null;
    }

    /** A finger down and up on a control. */
    private static void touch(View screen, View control) {
        int[] point = at(screen, control);
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        // The up event comes 50 ms after the down event, making one tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point[0], point[1], 0));
        // View posts its click when the up event arrives, so the main looper is idled for the
        // click to run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
