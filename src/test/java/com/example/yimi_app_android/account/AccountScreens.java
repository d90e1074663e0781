/*
 * Shared steps for the account tests, built on AppTest. Thin wrappers type, tap and read by view
 * id, and read the latest toast and the app's preferences. Two longer flows open MainActivity on
 * its profile tab, and pick a country in CountryActivity and deliver the result to the screen that
 * asked for it.
 */
package com.example.yimi_app_android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.CountryActivity;
import com.example.yimi_app_android.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the account tests do on the screens: type, tap, follow the screen that opens, pick a country. */
abstract class AccountScreens extends AppTest {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        // isShown is true only when this view and all its ancestors are visible and attached, so a
        // field inside a hidden form reads false.
        return screen.findViewById(id).isShown();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets a "get code" label's 60-second countdown run out, as a person would wait before asking again. */
    static void waitOutTheCountdown() {
        // Advances only the main looper's virtual clock, by one second more than the countdown, so
        // timers posted there fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("yimi_apps", Context.MODE_PRIVATE);
    }

    static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** MainActivity on its "My" tab, with the profile loaded. */
    static MainActivity myTab() {
        MainActivity main = open(MainActivity.class);
        // Each idle lets the screen's requests finish before the next step: the first waits for
        // MainActivity's own loading, the second for the tab's.
        idle();
        main.findViewById(R.id.btn5).performClick();
        idle();
        return main;
    }

    /**
     * Picks a country in the CountryActivity that the caller just started: a row of the full list
     * (R.id.lv_area) or of the common countries (R.id.recy_cou_chang), and hands the answer back.
     */
    static String pickCountry(Activity caller, int list, int row) {
        Intent pick = shadowOf(caller).getNextStartedActivity();
        assertEquals(CountryActivity.class.getName(), pick.getComponent().getClassName());
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        idle();
        clickItem((RecyclerView) country.findViewById(list), row);
        Intent answer = shadowOf(country).getResultIntent();
        // Robolectric does not route a finished screen's result back, so the result code and
        // intent are passed to the caller here. The value returned is the answer's "code" extra.
        shadowOf(caller).receiveResult(pick, shadowOf(country).getResultCode(), answer);
        return answer.getStringExtra("code");
    }
}
