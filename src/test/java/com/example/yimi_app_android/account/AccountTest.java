package com.example.yimi_app_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.yimi_app_android.AppTest;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.mvp.icontact.RegisterGetPhoneCodeIContect;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.LoginohlPresenter;
import com.example.yimi_app_android.mvp.presenters.RegisterGetPhonelCodelPresenter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Registering and logging in through the presenters that LoginActivity calls. */
public class AccountTest extends AppTest {

    private static final String FORM = "application/x-www-form-urlencoded";

    /** Takes the replies of the three contracts that LoginActivity's registration and login use. */
    static class Replies implements IContact.IView, RegisterGetPhoneCodeIContect.IView, LoginohlIContact.IView {
        String reply;

        @Override public void setSuccess(String data) { reply = data; }
        @Override public void setError(String msg) { reply = msg; }
        @Override public void setRegisterGetPhoneCodeIContectSuccess(String json) { reply = json; }
        @Override public void setRegisterGetPhoneCodeIContectError(String msg) { reply = msg; }
        @Override public void setLoginohlSuccess(String json) { reply = json; }
        @Override public void setLoginohlError(String msg) { reply = msg; }

        JsonObject await() {
            waitFor(() -> reply != null);
            JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
            reply = null;
            return json;
        }
    }

    private final Replies replies = new Replies();

    private String requestCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("areaCode", "86");
        new RegisterGetPhonelCodelPresenter(replies).setRegisterGetPhoneCodeIContect("api/registerGetPhoneCode", FORM, map);
        JsonObject answer = replies.await();
        assertEquals(200, answer.get("code").getAsInt());
        return answer.get("key").getAsString();
    }

    private JsonObject registerByPhone(String key, String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("phone", phone);
        map.put("myCode", code);
        map.put("areaCode", "86");
        map.put("password", "secret1");
        new PresenterImpl(replies).setPhoneRegister("api/registerByPhone", FORM, map);
        return replies.await();
    }

    @Test
    public void registerByPhoneWithTheSentCodeThenLogIn() {
        String key = requestCode("13800000001");
        JsonObject registered = registerByPhone(key, "13800000001", backend.store.lastCode("13800000001"));
        assertEquals(200, registered.get("code").getAsInt());

        Map<String, String> login = new HashMap<>();
        login.put("username", "13800000001");
        login.put("password", "secret1");
        new LoginohlPresenter(replies).setLoginohl("api/login", FORM, "android", login);
        JsonObject answer = replies.await();
        assertEquals(200, answer.get("code").getAsInt());
        String token = answer.get("data").getAsString();
        assertNotNull(backend.store.byToken(token));
        assertEquals("13800000001", backend.store.byToken(token).clientPhone);
    }

    @Test
    public void aWrongCodeIsRefused() {
        String key = requestCode("13800000002");
        String wrong = backend.store.lastCode("13800000002").equals("000000") ? "111111" : "000000";
        JsonObject answer = registerByPhone(key, "13800000002", wrong);
        assertEquals(500, answer.get("code").getAsInt());
        assertEquals("验证码错误", answer.get("msg").getAsString());
        assertTrue(backend.store.byUsername("13800000002") == null);
    }
}
