/*
 * Drives the real screens end to end. It registers a phone number through LoginActivity, using the
 * country picker and the code the backend stored, and logs in with it. It then builds MainActivity
 * from the intent the login started, taps each tab, and prints the visible texts of the fragment
 * shown in the pager along with any new dialog. main runs this class through JUnitCore, prints
 * each failure's trace and exits with 0 only when everything passed.
 */
package com.example.yimi_app_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;


import com.example.yimi_app_android.activity.CountryActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app here: the backend replacement on loopback, a user registered and logged in through
 * LoginActivity, then MainActivity, printing what each of its five tabs shows. Run by start.sh; no test.
 */
public class Launcher extends AppTest {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13900000000";
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_reg).performClick();
        login.findViewById(R.id.text_state).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        // The picker is built from the intent LoginActivity just started, since Robolectric only
        // records started activities; its result is handed back by hand two lines down.
        Activity country = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        clickItem(country.findViewById(R.id.lv_area), 0);
        shadowOf(login).receiveResult(pick, shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        this.<EditText>view(login, R.id.edt_text_numb).setText(phone);
        login.findViewById(R.id.text_get_vcode).performClick();
        // Waits until the backend holds a code for this phone, so the very same code can be typed
        // next.
        waitFor(() -> backend.store.lastCode(phone) != null);
        this.<EditText>view(login, R.id.edt_text_yzm).setText(backend.store.lastCode(phone));
        this.<EditText>view(login, R.id.edt_text_pwd).setText("secret1");
        this.<CheckBox>view(login, R.id.che_box).setChecked(true);
        login.findViewById(R.id.btn_regster).performClick();
        waitFor(() -> backend.store.byUsername(phone) != null);
        login.findViewById(R.id.btn_login_normal).performClick();
        this.<EditText>view(login, R.id.edt_login_name).setText(phone);
        this.<EditText>view(login, R.id.edt_login_pass).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        // A successful login starts another screen. peek leaves that intent queued so MainActivity
        // can be built from it below.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        System.out.println("Logged in as " + phone + " against " + backend.url());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        int[] tabs = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        Dialog shown = null;
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                // Only the fragment that is user-visible and whose view sits directly in the pager
                // is printed, so pages the pager keeps off screen are left out.
                if (tab.getUserVisibleHint() && tab.getView() != null && tab.getView().getParent() == main.findViewById(R.id.main_view_pager)) {
                    System.out.println("== tab " + (i + 1) + ": " + texts(tab.getView()));
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shown remembers the last dialog printed, so a dialog still showing on later tabs is
            // printed only once.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
                shown = dialog;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
