/*
 * Tests the account settings reached from MainActivity's profile tab. Each test starts from a
 * freshly logged-in client in the backend store and checks both what the screens show and how that
 * client changed. settings, accountScreen and passwordScreen chain from screen to screen through
 * started intents. accountScreen keeps AccountActivity's controller so that returnTo can replay
 * the lifecycle of coming back to it after a screen on top finishes. The WeChat cases build
 * WXEntryActivity from WeChat.answers and wait until the BlankPageActivity it starts has finished.
 */
package com.example.yimi_app_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AccountActivity;
import com.example.yimi_app_android.activity.AmendLoginActivity;
import com.example.yimi_app_android.activity.BlankPageActivity;
import com.example.yimi_app_android.activity.EmailBindingActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MobileInformationActivity;
import com.example.yimi_app_android.activity.PhoneBindingActivity;
import com.example.yimi_app_android.activity.SetActivity;
import com.example.yimi_app_android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The settings reached from the "My" tab: password, phone, e-mail and WeChat bindings, and logging out. */
public class AccountSettingsTest extends AccountScreens {

    private static SetActivity settings() {
        MainActivity main = myTab();
        tap(main, R.id.lin_set);
        return follow(main, SetActivity.class);
    }

    /** AccountActivity as SetActivity opens it, kept as a controller so that it can be returned to. */
    private static ActivityController<AccountActivity> accountScreen() {
        SetActivity set = settings();
        tap(set, R.id.rela_account);
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // It is built as a controller rather than through open(), so the same instance can later
        // be paused and resumed.
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, next).setup();
        idle();
        return account;
    }

    /** Back on the account screen after another screen on top of it closed. */
    private static void returnTo(ActivityController<AccountActivity> account) {
        // Replays the calls an activity receives when the screen above it closes, so the labels
        // read afterwards reflect what AccountActivity does when it comes back to the front.
        account.pause().stop().restart().start().resume();
        idle();
    }

    private static AmendLoginActivity passwordScreen() {
        AccountActivity account = accountScreen().get();
        tap(account, R.id.rela_feedback);
        return follow(account, AmendLoginActivity.class);
    }

    @Test
    public void changeThePassword() {
        Store.Client client = loggedIn("13710070001");
        AmendLoginActivity amend = passwordScreen();
        type(amend, R.id.edit_pass_old, "secret1");
        type(amend, R.id.edit_pass_new, "secret2");
        type(amend, R.id.edit_pass_quenew, "secret2");
        tap(amend, R.id.btn_updpassword);
        // The screen finishes on success; only after that are the toast and the store's password
        // checked.
        waitFor(amend::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("secret2", client.password);
    }

    @Test
    public void aPasswordIsNotChangedWhenTheNewOnesDifferOrTheOldOneIsWrong() {
        Store.Client client = loggedIn("13710070002");
        AmendLoginActivity amend = passwordScreen();
        type(amend, R.id.edit_pass_old, "secret1");
        type(amend, R.id.edit_pass_new, "secret2");
        type(amend, R.id.edit_pass_quenew, "secret3");
        tap(amend, R.id.btn_updpassword);
        // No idle is needed here: the mismatch is caught on the device before any request, so the
        // toast is already showing.
        assertEquals("您的新密码不一致", toast());

        type(amend, R.id.edit_pass_old, "not-mine");
        // The confirmation matches the new password again, so only the wrong old password can
        // cause a refusal this time. That refusal comes from the backend, which is why idle() runs
        // before the toast is read.
        type(amend, R.id.edit_pass_quenew, "secret2");
        tap(amend, R.id.btn_updpassword);
        idle();
        assertEquals("原密码错误", toast());
        assertFalse(amend.isFinishing());
        assertEquals("secret1", client.password);
    }

    // A bound phone is shown masked, then changed
    @Test
    public void changeTheBoundPhone() {
        Store.Client client = loggedIn("13710080001");
        ActivityController<AccountActivity> controller = accountScreen();
        AccountActivity account = controller.get();
        assertEquals("已绑定", text(account, R.id.text_phone_binding));
        tap(account, R.id.rela_phone_binding);
        MobileInformationActivity info = follow(account, MobileInformationActivity.class);
        // Only the first three and last four digits are shown: 13710080001 becomes 137****0001.
        assertEquals("137****0001", text(info, R.id.text_mob_phone));
        tap(info, R.id.btn_gh_bangdphone);
        PhoneBindingActivity binding = follow(info, PhoneBindingActivity.class);

        tap(binding, R.id.text_xuanz_qh);
        // Row 0 of the common-country list. The area code it returns must become the picker
        // field's label and must end up on the client.
        String areaCode = pickCountry(binding, R.id.recy_cou_chang, 0);
        assertEquals(areaCode, text(binding, R.id.text_xuanz_qh));
        type(binding, R.id.edit_pass_phonebang, "13710080009");
        tap(binding, R.id.get_verification_code);
        waitFor(() -> backend.store.lastCode("13710080009") != null);
        // Once the code is stored, idle lets the app finish handling the reply before the code is
        // typed.
        idle();
        type(binding, R.id.edit_psb_yanzm, backend.store.lastCode("13710080009"));
        tap(binding, R.id.btn_phone_band);
        waitFor(binding::isFinishing);
        assertEquals("手机绑定成功", toast());
        assertEquals("13710080009", client.clientPhone);
        assertEquals(areaCode, client.areaCode);
        // byUsername now finds the same client under the new number.
        assertEquals(client, backend.store.byUsername("13710080009"));
    }

    @Test
    public void aPhoneIsBoundOnlyWithAnAreaCodeItsOwnCodeAndWhenNoOtherAccountHasIt() {
        loggedIn("13710080002");
        // Another client already owns the number tried first, so the backend must refuse to send a
        // code to it.
        Store.Client other = backend.store.addClient("secret1");
        other.clientPhone = "13710080003";
        AccountActivity account = accountScreen().get();
        tap(account, R.id.rela_phone_binding);
        MobileInformationActivity info = follow(account, MobileInformationActivity.class);
        tap(info, R.id.btn_gh_bangdphone);
        PhoneBindingActivity binding = follow(info, PhoneBindingActivity.class);

        type(binding, R.id.edit_pass_phonebang, "13710080003");
        tap(binding, R.id.get_verification_code);
        // This is checked before any request, because no area code has been picked yet.
        assertEquals("请选择区号", toast());
        tap(binding, R.id.text_xuanz_qh);
        pickCountry(binding, R.id.recy_cou_chang, 0);
        tap(binding, R.id.get_verification_code);
        idle();
        assertEquals("该手机号已被其他账号绑定", toast());
        assertNull(backend.store.lastCode("13710080003"));

        type(binding, R.id.edit_pass_phonebang, "13710080004");
        tap(binding, R.id.get_verification_code);
        waitFor(() -> backend.store.lastCode("13710080004") != null);
        idle();
        String code = backend.store.lastCode("13710080004");
        // Chooses a code that is certain to differ from the one sent: if the backend sent 000000
        // the test types 111111, and otherwise 000000.
        type(binding, R.id.edit_psb_yanzm, code.equals("000000") ? "111111" : "000000");
        tap(binding, R.id.btn_phone_band);
        idle();
        assertEquals("验证码错误", toast());
        assertFalse(binding.isFinishing());
        // The refused number must not have become anyone's username.
        assertNull(backend.store.byUsername("13710080004"));
    }

    // No e-mail yet, so the binding screen opens at once
    @Test
    public void bindAnEmail() {
        Store.Client client = loggedIn("13710090001");
        ActivityController<AccountActivity> controller = accountScreen();
        AccountActivity account = controller.get();
        assertEquals("未绑定", text(account, R.id.text_email_binding));
        tap(account, R.id.rela_email_binding);
        EmailBindingActivity binding = follow(account, EmailBindingActivity.class);

        type(binding, R.id.edit_email_bangd, "bound@example.com");
        tap(binding, R.id.get_verification_Emailcode);
        waitFor(() -> backend.store.lastCode("bound@example.com") != null);
        idle();
        type(binding, R.id.edit_email_yzmbangd, backend.store.lastCode("bound@example.com"));
        tap(binding, R.id.btn_email_bangd);
        waitFor(binding::isFinishing);
        assertEquals("邮箱绑定成功", toast());
        assertEquals("bound@example.com", client.clientEmail);
        assertEquals(1, client.isBoundEmail);

        returnTo(controller);
        // After returning, the e-mail label changes from unbound to bound without the screen being
        // reopened.
        assertEquals("已绑定", text(account, R.id.text_email_binding));
    }

    @Test
    public void bindWeChat() {
        Store.Client client = loggedIn("13710100001");
        ActivityController<AccountActivity> controller = accountScreen();
        AccountActivity account = controller.get();
        assertEquals("未绑定", text(account, R.id.text_weixin_binding));
        tap(account, R.id.rela_weix_bind);
        // Tapping the WeChat row stores logbind "2", where LoginActivity's WeChat button stores
        // "1". WeChat is not installed under Robolectric, hence the toast.
        assertEquals("2", prefs().getString("logbind", null));
        assertEquals("用户未安装微信", toast());

        // Plays back the reply WeChat would send with this code; once BlankPageActivity finishes,
        // the code is bound to the logged-in client.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answers("081xYzWeChatBind")).setup().get();
        BlankPageActivity blank = follow(entry, BlankPageActivity.class);
        waitFor(blank::isFinishing);
        assertEquals("微信绑定成功", toast());
        assertEquals(1, client.isBoundWx);
        assertEquals("081xYzWeChatBind", client.wxCode);

        returnTo(controller);
        assertEquals("已绑定", text(account, R.id.text_weixin_binding));
    }

    @Test
    public void aWeChatBoundToAnotherAccountIsRefused() {
        // Another client already holds this code as bound before the logged-in client tries it.
        Store.Client other = backend.store.addClient("secret1");
        other.wxCode = "081TakenWeChat";
        other.isBoundWx = 1;
        Store.Client client = loggedIn("13710100002");
        AccountActivity account = accountScreen().get();
        tap(account, R.id.rela_weix_bind);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answers("081TakenWeChat")).setup().get();
        BlankPageActivity blank = follow(entry, BlankPageActivity.class);
        waitFor(blank::isFinishing);
        assertEquals("该微信已绑定其他账号", toast());
        assertEquals(0, client.isBoundWx);
    }

    @Test
    public void logOutAfterConfirming() {
        loggedIn("13710120001");
        SetActivity set = settings();
        tap(set, R.id.btn_log_out);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The first button only dismisses the dialog and leaves the token in place.
        confirm.findViewById(R.id.rela_ale_mib_qx).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(prefs().contains("token"));

        tap(set, R.id.btn_log_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_ale_mib_qr).performClick();
        assertFalse(prefs().contains("token"));
        // Confirming clears every preference, not only the token. It also finishes the settings
        // screen and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(set.isFinishing());
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
