/*
 * Drives LoginActivity and the screens it leads to through real round trips to the in-process
 * backend. Each test seeds accounts in backend.store, types into fields and taps views, then waits
 * for the reply before checking what the screen shows, what it started and what the store now
 * holds. Codes sent to a phone or email are read back from the store with lastCode, so a test can
 * type exactly the code the server expects, or on purpose a different one. A login counts as done
 * only when the token saved in preferences resolves to the very client object seeded for it. Every
 * test uses its own phone number or email, so accounts that other tests leave in the shared store
 * cannot collide.
 */
package com.example.yimi_app_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BlankPageActivity;
import com.example.yimi_app_android.activity.ForgetThePasswordActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** LoginActivity: logging in by password, by a code or by WeChat, registering, and a forgotten password. */
public class AccountTest extends AccountScreens {

    /**
     * Creates an account with a bound phone but, unlike loggedIn, saves no token, so the test has
     * to log in through the screen.
     */
    private static Store.Client account(String phone, String password) {
        Store.Client client = backend.store.addClient(password);
        client.clientPhone = phone;
        client.isBoundPhone = 1;
        return client;
    }

    /** The login opened MainActivity with the token of this account. */
    private static void assertLoggedIn(LoginActivity login, Store.Client client) {
        // The reply is handled after a worker thread answers, so the test waits for the screen to
        // finish before reading which activity it started.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // assertSame, not assertEquals: the saved token must map back to this exact client
        // instance, which proves it was issued for this account.
        assertSame(client, backend.store.byToken(prefs().getString("token", null)));
    }

    @Test
    public void logInWithPasswordFromWhereHomeSendsAStranger() {
        Store.Client client = account("13710010001", "secret1");
        // Home with no saved token sends the visitor to login; the test then builds LoginActivity
        // from that very intent rather than from a fresh one.
        MainActivity main = open(MainActivity.class);
        idle();
        // The intent is read from the application's queue of started activities, not from main's.
        Intent toLogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Home must be finishing once it has handed over to login.
        assertTrue(main.isFinishing());

        type(login, R.id.edt_login_name, "13710010001");
        type(login, R.id.edt_login_pass, "secret1");
        tap(login, R.id.btn_login);
        assertLoggedIn(login, client);
    }

    @Test
    public void passwordLoginChecksItsFieldsAndShowsARefusalInline() {
        account("13710010002", "secret1");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_login_pass, "secret1");
        tap(login, R.id.btn_login);
        // The toast is checked with no wait at all, so an empty account is refused on the device
        // before any request.
        assertEquals("请输入账号，账号不能为空", toast());

        type(login, R.id.edt_login_name, "13710010002");
        type(login, R.id.edt_login_pass, "wrong-one");
        tap(login, R.id.btn_login);
        // A refusal from the server is shown in the inline error view rather than as a toast, and
        // the screen stays open.
        waitFor(() -> shown(login, R.id.text_login_err));
        assertEquals("用户名或密码错误", text(login, R.id.text_login_err));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInWithACodeSentToThePhone() {
        Store.Client client = account("13710020001", "secret1");
        LoginActivity login = open(LoginActivity.class);
        // Switching to code login hides the password field.
        tap(login, R.id.text_login_phone_yan);
        assertFalse(shown(login, R.id.edt_login_pass));
        tap(login, R.id.text_login_shoubud);
        // The help dialog's first button starts a dial intent with a fixed number, and its other
        // button closes the dialog.
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.text_alertxem_six_one).performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000000000", dial.getDataString());
        help.findViewById(R.id.text_alertxem_eight_one).performClick();
        assertFalse(help.isShowing());

        type(login, R.id.edt_login_yzphone, "13710020001");
        tap(login, R.id.get_yzm_log_phone);
        // The send runs on a worker thread. Waiting until the store records a code for this phone
        // proves the request reached the server, and idle then lets the reply update the button.
        waitFor(() -> backend.store.lastCode("13710020001") != null);
        idle();
        // Once a code is sent, the button no longer shows its first label, which shows the
        // countdown has begun.
        assertFalse(text(login, R.id.get_yzm_log_phone).equals("获取验证码"));

        type(login, R.id.edt_phone_yz_log, backend.store.lastCode("13710020001"));
        tap(login, R.id.btn_login);
        assertLoggedIn(login, client);
    }

    // A wrong code is refused first
    @Test
    public void logInWithACodeSentToTheEmailButNotWithAWrongOne() {
        Store.Client client = account("13710020002", "secret1");
        client.clientEmail = "code.login@example.com";
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.text_login_phone_yan);
        tap(login, R.id.text_yanz_email);
        type(login, R.id.edt_login_emile_zy, "code.login@example.com");
        tap(login, R.id.get_yzm_log_email);
        waitFor(() -> backend.store.lastCode("code.login@example.com") != null);
        idle();
        String code = backend.store.lastCode("code.login@example.com");

        // Types a six-digit code sure to differ from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        type(login, R.id.edt_phone_yz_log, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btn_login);
        idle();
        assertEquals("验证码错误", toast());
        assertFalse(login.isFinishing());

        // The send button stays disabled while the countdown runs, so a second code can only be
        // asked for after waitOutTheCountdown.
        assertFalse(login.findViewById(R.id.get_yzm_log_email).isEnabled());
        waitOutTheCountdown();
        assertTrue(login.findViewById(R.id.get_yzm_log_email).isEnabled());
        tap(login, R.id.get_yzm_log_email);
        // Waits until the store holds a new code, different from the first; the login must then
        // succeed with it.
        waitFor(() -> !code.equals(backend.store.lastCode("code.login@example.com")));
        idle();
        type(login, R.id.edt_phone_yz_log, backend.store.lastCode("code.login@example.com"));
        tap(login, R.id.btn_login);
        assertLoggedIn(login, client);
    }

    @Test
    public void registerByPhoneWithTheCountryPicked() {
        String phone = "13710030001";
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.btn_login_reg);
        assertTrue(shown(login, R.id.edt_text_numb));
        tap(login, R.id.text_state);
        // The first entry of the country list gives area code 86 and writes the country name on
        // the form.
        String areaCode = pickCountry(login, R.id.recy_cou_chang, 0);
        assertEquals("86", areaCode);
        assertEquals("中国", text(login, R.id.text_gj_name));

        type(login, R.id.edt_text_numb, phone);
        tap(login, R.id.text_get_vcode);
        waitFor(() -> backend.store.lastCode(phone) != null);
        idle();
        type(login, R.id.edt_text_yzm, backend.store.lastCode(phone));
        type(login, R.id.edt_text_pwd, "pass-3");
        ((CheckBox) login.findViewById(R.id.che_box)).setChecked(true);
        tap(login, R.id.btn_regster);
        // Registration leads to no screen change to wait on, so the store is polled until the
        // account exists.
        waitFor(() -> backend.store.byUsername(phone) != null);
        idle();

        Store.Client client = backend.store.byUsername(phone);
        // The picked country's code is saved on the account, and a phone registration marks the
        // phone as bound.
        assertEquals("86", client.areaCode);
        assertEquals("pass-3", client.password);
        assertEquals(1, client.isBoundPhone);
        assertFalse(shown(login, R.id.text_err_reg));
    }

    @Test
    public void phoneRegistrationNeedsACountryTheAgreementAndTheSentCode() {
        String phone = "13710030002";
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.btn_login_reg);
        type(login, R.id.edt_text_numb, phone);
        tap(login, R.id.text_get_vcode);
        // Without a country, asking for a code is refused on the device, and the store records no
        // code for the phone.
        assertEquals("请选择国家", toast());
        assertNull(backend.store.lastCode(phone));

        tap(login, R.id.text_state);
        pickCountry(login, R.id.lv_area, 0);
        tap(login, R.id.text_get_vcode);
        waitFor(() -> backend.store.lastCode(phone) != null);
        idle();
        String code = backend.store.lastCode(phone);
        type(login, R.id.edt_text_yzm, code.equals("000000") ? "111111" : "000000");
        type(login, R.id.edt_text_pwd, "pass-3");
        // With the agreement unticked, registration is refused on the device, as the toast shows.
        tap(login, R.id.btn_regster);
        assertEquals("请先阅读并同意《示例快递用户注册协议》", toast());

        ((CheckBox) login.findViewById(R.id.che_box)).setChecked(true);
        tap(login, R.id.btn_regster);
        // Once the agreement is ticked the request goes out. The server refuses the wrong code,
        // the refusal is shown inline, and no account is created.
        waitFor(() -> shown(login, R.id.text_err_reg));
        assertEquals("验证码错误", text(login, R.id.text_err_reg));
        assertNull(backend.store.byUsername(phone));
    }

    @Test
    public void aRegistrationAnsweredAfterTheLoginClosedIsDropped() {
        // Keeps the controller so the screen can be destroyed while the registration request is
        // still out.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        tap(login, R.id.btn_login_reg);
        tap(login, R.id.text_state);
        pickCountry(login, R.id.lv_area, 0);
        type(login, R.id.edt_text_numb, "13710030003");
        type(login, R.id.edt_text_yzm, "000000");
        type(login, R.id.edt_text_pwd, "pass-3");
        ((CheckBox) login.findViewById(R.id.che_box)).setChecked(true);
        tap(login, R.id.btn_regster);
        // The screen is destroyed before the reply is handled, then idled, so the late reply must
        // be handled without a crash. A crash in its handler would reach the thread's handler and
        // fail the test in noCrash.
        screen.pause().stop().destroy();
        idle();
    }

    @Test
    public void registerByEmail() {
        String email = "new.user@example.com";
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.btn_login_reg);
        // Switches the form to email registration: the email field is shown and the phone field
        // hidden.
        tap(login, R.id.text_shou_emile);
        assertTrue(shown(login, R.id.edt_emile_numb));
        assertFalse(shown(login, R.id.edt_text_numb));

        type(login, R.id.edt_emile_numb, email);
        tap(login, R.id.text_get_emile_vcode);
        waitFor(() -> backend.store.lastCode(email) != null);
        idle();
        type(login, R.id.edt_text_emile_yzm, backend.store.lastCode(email));
        type(login, R.id.edt_text_emile_pwd, "pass-4");
        ((CheckBox) login.findViewById(R.id.che_box_emile)).setChecked(true);
        tap(login, R.id.btn_regster_emile);
        waitFor(() -> backend.store.byUsername(email) != null);
        idle();

        Store.Client client = backend.store.byUsername(email);
        // An email registration marks the email as bound.
        assertEquals(1, client.isBoundEmail);
        assertEquals("pass-4", client.password);
        assertFalse(shown(login, R.id.text_err_emile_reg));
    }

    @Test
    public void anEmailOfTheWrongFormOrTooLongIsNotSent() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.btn_login_reg);
        tap(login, R.id.text_shou_emile);
        type(login, R.id.edt_text_emile_yzm, "123456");
        type(login, R.id.edt_text_emile_pwd, "pass-4");
        ((CheckBox) login.findViewById(R.id.che_box_emile)).setChecked(true);
        // Two addresses, one not in email form and one too long. Each must get the same format
        // toast and create no account.
        for (String email : new String[] {"not-an-address", "a.very.long.name.for.mail@example.com"}) {
            type(login, R.id.edt_emile_numb, email);
            tap(login, R.id.btn_regster_emile);
            assertEquals("邮箱格式错误，请填写正确邮箱", toast());
            assertNull(backend.store.byUsername(email));
        }
    }

    @Test
    public void logInWithWeChat() {
        Store.Client client = account("13710050001", "secret1");
        client.wxCode = "071aBcWeChatLogin";
        client.isBoundWx = 1;
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.weix);
        // Tapping WeChat stores logbind as 1, even though WeChat is reported as not installed
        // under the test.
        assertEquals("1", prefs().getString("logbind", null));
        assertEquals("用户未安装微信", toast());

        // The WeChat reply is stood in for by launching WXEntryActivity with the code the seeded
        // account is bound to. The entry screen finishes at once and hands over to
        // BlankPageActivity, which does the login.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answers("071aBcWeChatLogin")).setup().get();
        assertTrue(entry.isFinishing());
        BlankPageActivity blank = follow(entry, BlankPageActivity.class);
        waitFor(blank::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(MainActivity.class.getName(), shadowOf(blank).getNextStartedActivity().getComponent().getClassName());
        // The token saved after the WeChat login resolves to the account whose wxCode matched.
        assertSame(client, backend.store.byToken(prefs().getString("token", null)));
    }

    @Test
    public void aWeChatThatNoAccountBoundDoesNotLogIn() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.weix);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answers("071StrangerCode")).setup().get();
        BlankPageActivity blank = follow(entry, BlankPageActivity.class);
        waitFor(blank::isFinishing);
        assertEquals("该微信未绑定账号，请先登录后在账户管理中绑定微信", toast());
        // A code bound to no account must start no activity and leave no token saved.
        assertNull(shadowOf(blank).getNextStartedActivity());
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void resetAForgottenPasswordByPhone() {
        Store.Client client = account("13710060001", "forgotten");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.text_wang);
        // Picks the phone option of the reset dialog; the form then shows the phone field and
        // hides the email one.
        ShadowDialog.getLatestDialog().findViewById(R.id.line_bd_phone).performClick();
        ForgetThePasswordActivity forgot = follow(login, ForgetThePasswordActivity.class);
        assertTrue(shown(forgot, R.id.edit_wangj_phonebang));
        assertFalse(shown(forgot, R.id.edit_forthepass_wangj_yanzm));

        tap(forgot, R.id.text_wangj_xuanz_qh);
        String areaCode = pickCountry(forgot, R.id.recy_cou_chang, 0);
        // The picked area code is shown on the selector itself.
        assertEquals(areaCode, text(forgot, R.id.text_wangj_xuanz_qh));
        type(forgot, R.id.edit_wangj_phonebang, "13710060001");
        tap(forgot, R.id.get_verification_wangj_code);
        waitFor(() -> backend.store.lastCode("13710060001") != null);
        idle();
        type(forgot, R.id.edit_verification_wangj_yanzm, backend.store.lastCode("13710060001"));
        type(forgot, R.id.edit_psb_wangj_yanzm, "remembered");
        tap(forgot, R.id.btn_phone_wangj_band);
        waitFor(forgot::isFinishing);
        assertEquals("密码修改成功", toast());
        // The new password is written onto the same client object that was seeded.
        assertEquals("remembered", client.password);
    }

    // The code must be asked for first, and only a registered address is reset
    @Test
    public void resetAForgottenPasswordByEmail() {
        Store.Client client = account("13710060002", "forgotten");
        client.clientEmail = "forgot@example.com";
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.text_wang);
        ShadowDialog.getLatestDialog().findViewById(R.id.line_bd_email).performClick();
        ForgetThePasswordActivity forgot = follow(login, ForgetThePasswordActivity.class);
        assertFalse(shown(forgot, R.id.edit_wangj_phonebang));

        type(forgot, R.id.edit_forthepass_wangj_yanzm, "forgot@example.com");
        type(forgot, R.id.edit_verification_wangj_yanzm, "123456");
        type(forgot, R.id.edit_psb_wangj_yanzm, "remembered");
        tap(forgot, R.id.btn_phone_wangj_band);
        // Submitting before a code has been asked for is refused on the device, whatever is typed.
        assertEquals("请获取验证码", toast());

        type(forgot, R.id.edit_forthepass_wangj_yanzm, "nobody@example.com");
        // A code can be sent to an unregistered address; it is the reset itself that refuses the
        // address.
        tap(forgot, R.id.get_verification_wangj_code);
        waitFor(() -> backend.store.lastCode("nobody@example.com") != null);
        idle();
        type(forgot, R.id.edit_verification_wangj_yanzm, backend.store.lastCode("nobody@example.com"));
        tap(forgot, R.id.btn_phone_wangj_band);
        idle();
        assertEquals("该邮箱未注册", toast());

        // The countdown from the first send must end before the button can send again.
        waitOutTheCountdown();
        type(forgot, R.id.edit_forthepass_wangj_yanzm, "forgot@example.com");
        tap(forgot, R.id.get_verification_wangj_code);
        waitFor(() -> backend.store.lastCode("forgot@example.com") != null);
        idle();
        type(forgot, R.id.edit_verification_wangj_yanzm, backend.store.lastCode("forgot@example.com"));
        tap(forgot, R.id.btn_phone_wangj_band);
        waitFor(forgot::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("remembered", client.password);
    }
}
