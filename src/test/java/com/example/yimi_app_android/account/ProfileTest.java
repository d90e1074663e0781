/*
 * Drives the app's profile screen under Robolectric against the in-process backend store. Each
 * test logs in a client, opens PersonalCenterActivity from the main screen, and works on the first
 * row of its list. Edits go through dialogs whose buttons are clicked directly, then idle() lets
 * the backend call and the screen refresh complete. Each check reads both the store's client
 * record and the text on screen, so a change that only reached one of them fails. The avatar test
 * answers the album pick itself with a cached PNG and follows the upload into the store's files.
 */
package com.example.yimi_app_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.PersonalCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** PersonalCenterActivity: the profile row and the dialogs that edit it. */
public class ProfileTest extends AccountScreens {

    /**
     * Taps the profile entry on the main screen and builds the activity from the intent that tap
     * started; idle() lets the backend load land so the list rows exist before callers read them.
     */
    private static PersonalCenterActivity profile() {
        MainActivity main = myTab();
        tap(main, R.id.rela_myxinxi_x);
        PersonalCenterActivity profile = follow(main, PersonalCenterActivity.class);
        idle();
        return profile;
    }

    /**
     * The profile details are the row at position 0 of rec_personal.
     */
    private static View profileRow(PersonalCenterActivity profile) {
        return row((RecyclerView) profile.findViewById(R.id.rec_personal), 0);
    }

    private static String shownIn(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk of the view tree that returns the first DatePicker met, or null if there is
     * none; the date dialog's picker is reached this way because it is looked up without an id.
     */
    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findDatePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Nickname, gender, country and birthday
    @Test
    public void editTheProfile() {
        Store.Client client = loggedIn("13710110001");
        PersonalCenterActivity profile = profile();
        View row = profileRow(profile);
        // A new client shows its client number and a name; both are read from the same row the
        // edits below change.
        assertEquals(client.clientNo, shownIn(row, R.id.text_hum));
        assertEquals(client.clientName, shownIn(row, R.id.text_mn_to));

        row.findViewById(R.id.rela_geng_name).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edit_geng_name)).setText("小明");
        nameDialog.findViewById(R.id.btnn).performClick();
        idle();
        // Asserting on client.clientName as well as the row proves the store was updated, not just
        // the label.
        assertEquals("小明", client.clientName);
        assertEquals("小明", shownIn(row, R.id.text_mn_to));

        row.findViewById(R.id.rela_geng_xingb).performClick();
        // Choosing btn_geng_nv stores gender 1, and the row shows the matching label.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_geng_nv).performClick();
        idle();
        assertEquals(1, client.gender);
        assertEquals("女", shownIn(row, R.id.text_nannv));

        row.findViewById(R.id.rela_geng_xianzjd).performClick();
        Dialog countries = ShadowDialog.getLatestDialog();
        idle();
        RecyclerView list = countries.findViewById(R.id.rec_count);
        // The country dialog lists only seed areas flagged alwaysUse, so the expected count is
        // rebuilt from the same flag; picking position 1 needs at least two such areas.
        List<Store.Area> common = new ArrayList<>();
        for (Store.Area area : backend.store.seed.areas) {
            if (area.alwaysUse) {
                common.add(area);
            }
        }
        assertEquals(common.size(), list.getAdapter().getItemCount());
        Store.Area second = common.get(1);
        clickItem(list, 1);
        idle();
        assertEquals(second.id, client.area);
        assertEquals(second.name, shownIn(row, R.id.text_cangcui));

        row.findViewById(R.id.rela_geng_chutime).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 4 is May, and the saved and shown date is
        // 1990-05-03.
        findDatePicker(picker.getWindow().getDecorView()).updateDate(1990, 4, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1990-05-03", client.birthday);
        assertEquals("1990-05-03", shownIn(row, R.id.text_presonal_time));

        // A second PersonalCenterActivity loads from the store again, so matching values prove the
        // edits were kept.
        PersonalCenterActivity again = profile();
        View reloaded = profileRow(again);
        assertEquals("小明", shownIn(reloaded, R.id.text_mn_to));
        assertEquals("女", shownIn(reloaded, R.id.text_nannv));
        assertEquals(second.name, shownIn(reloaded, R.id.text_cangcui));
        assertEquals("1990-05-03", shownIn(reloaded, R.id.text_presonal_time));
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        Store.Client client = loggedIn("13710110002");
        View row = profileRow(profile());
        row.findViewById(R.id.rela_geng_name).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edit_geng_name)).setText("   ");
        // A name of only spaces counts as empty: the toast appears, the dialog stays open and no
        // update is sent.
        nameDialog.findViewById(R.id.btnn).performClick();
        assertEquals("请输入用户名", toast());
        assertTrue(nameDialog.isShowing());
        // The untouched name still equals the client number, as it did when the client was
        // created.
        assertEquals(client.clientNo, client.clientName);
    }

    // The avatar, picked from the album, uploaded and served back
    @Test
    public void changeTheAvatar() throws IOException {
        Store.Client client = loggedIn("13710110003");
        Application app = RuntimeEnvironment.getApplication();
        // Storage write permission is granted before the avatar tap, so the test does not depend
        // on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalCenterActivity profile = profile();
        profileRow(profile).findViewById(R.id.image_gz_tou).performClick();
        idle();
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.tv_album).performClick();
        // The album entry starts an ACTION_PICK intent, which the test answers itself below.
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(app.getCacheDir(), "me.png");
        // Copies the img.png resource bundled next to Store into the app cache, so the pick result
        // can carry a file URI to a real image.
        try (java.io.InputStream png = Store.class.getResourceAsStream("img.png")) {
            Files.copy(png, picture.toPath());
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload completes asynchronously; the test waits until the screen is finishing before
        // reading the toast.
        waitFor(profile::isFinishing);
        assertEquals("头像上传成功", toast());

        assertNotNull(client.headPhoto);
        // The stored headPhoto is a URL under the backend's files/ path; what follows that prefix
        // is the key into store.files, and the bytes under it must be non-empty.
        assertTrue(client.headPhoto.startsWith(backend.url() + "files/"));
        byte[] kept = backend.store.files.get(client.headPhoto.substring((backend.url() + "files/").length()));
        assertNotNull(kept);
        assertTrue(kept.length > 0);
        // After the upload the screen starts a fresh PersonalCenterActivity.
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
