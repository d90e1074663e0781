/*
 * Part of the stand-in for the app's backend: the account's own security and profile: resetting a forgotten
 * password, changing it, binding a phone, an e-mail or WeChat, logging in with WeChat, and editing the profile.
 * WeChat is an outside service: the code it hands the app is kept as an opaque identity of the account it was
 * bound to.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ProfileApi {

    private final Backend backend;
    private final Store store;
    /** The area code that came with the code last sent to a phone, taken over when the phone is bound. */
    private final Map<String, String> areaCodes = new HashMap<>();

    ProfileApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.open("POST api/resetPwdByPhone", call -> resetPassword(call, call.param("phone"), false));
        backend.open("POST api/resetPwdByEmail", call -> resetPassword(call, call.param("email"), true));
        backend.member("POST api/updPassword", this::changePassword);
        backend.member("POST api/sendCode", call -> sendCode(call, call.param("phone"), false));
        backend.member("POST api/sendCode/getEmailCode", call -> sendCode(call, call.param("email"), true));
        backend.member("POST api/sendCode/verifyPhone", call -> bind(call, call.param("phone"), false));
        backend.member("POST api/sendCode/verifyEmail", call -> bind(call, call.param("email"), true));
        backend.member("PUT api/client", this::editProfile);
        backend.open("POST api/wxMp/getTokenByCode", this::wxLogin);
        backend.member("POST api/wxMp/appBind/", this::wxBind);
    }

    /** The account whose phone (or e-mail) is the given one. */
    private Store.Client byContact(String target, boolean email) {
        for (Store.Client client : store.clients) {
            if (target.equals(email ? client.clientEmail : client.clientPhone)) {
                return client;
            }
        }
        return null;
    }

    /** Spends a code sent to the target without a key (the binding screens keep none); false if none matches. */
    private boolean spendCode(String target, String code) {
        for (Iterator<Store.SentCode> it = store.codes.values().iterator(); it.hasNext(); ) {
            Store.SentCode sent = it.next();
            if (sent.target.equals(target) && sent.code.equals(code)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> resetPassword(Backend.Call call, String target, boolean email) {
        String password = call.param("newPwd");
        if (target.isEmpty() || password.isEmpty()) {
            return Backend.fail(email ? "邮箱和新密码不能为空" : "手机号和新密码不能为空");
        }
        if (!store.checkCode(call.param("key"), target, call.param("myCode"))) {
            return Backend.fail("验证码错误");
        }
        Store.Client client = byContact(target, email);
        if (client == null) {
            return Backend.fail(email ? "该邮箱未注册" : "该手机号未注册");
        }
        client.password = password;
        return Backend.answer(200, "密码重置成功");
    }

    private Map<String, Object> changePassword(Backend.Call call) {
        if (!call.client.password.equals(call.param("oldPassword"))) {
            return Backend.fail("原密码错误");
        }
        if (call.param("newPassword").isEmpty()) {
            return Backend.fail("新密码不能为空");
        }
        call.client.password = call.param("newPassword");
        return Backend.answer(200, "修改成功");
    }

    private Map<String, Object> sendCode(Backend.Call call, String target, boolean email) {
        if (target.isEmpty()) {
            return Backend.fail(email ? "邮箱不能为空" : "手机号不能为空");
        }
        Store.Client owner = byContact(target, email);
        if (owner != null) {
            return Backend.fail(owner == call.client ? (email ? "该邮箱已绑定当前账号" : "该手机号已绑定当前账号")
                    : (email ? "该邮箱已被其他账号绑定" : "该手机号已被其他账号绑定"));
        }
        if (!email) {
            areaCodes.put(target, call.param("areaCode"));
        }
        store.sendCode(target);
        return Backend.answer(200, "验证码已发送");
    }

    private Map<String, Object> bind(Backend.Call call, String target, boolean email) {
        if (!spendCode(target, call.param("myCode"))) {
            return Backend.fail("验证码错误");
        }
        Store.Client owner = byContact(target, email);
        if (owner != null && owner != call.client) {
            return Backend.fail(email ? "该邮箱已被其他账号绑定" : "该手机号已被其他账号绑定");
        }
        if (email) {
            call.client.clientEmail = target;
            call.client.isBoundEmail = 1;
        } else {
            call.client.clientPhone = target;
            call.client.areaCode = areaCodes.remove(target);
            call.client.isBoundPhone = 1;
        }
        return Backend.answer(200, "绑定成功");
    }

    /** PUT api/client: the fields that came, each checked; the id must be the caller's own. */
    private Map<String, Object> editProfile(Backend.Call call) {
        Store.Client client = call.client;
        if (!client.id.equals(call.param("id"))) {
            return Backend.fail("只能修改自己的资料");
        }
        Map<String, String> p = call.params;
        if (p.containsKey("clientName") && call.param("clientName").isEmpty()) {
            return Backend.fail("昵称不能为空");
        }
        if (p.containsKey("gender") && !call.param("gender").matches("[01]")) {
            return Backend.fail("性别不正确");
        }
        Store.Area area = null;
        if (p.containsKey("area")) {
            for (Store.Area each : store.seed.areas) {
                if (String.valueOf(each.id).equals(call.param("area"))) {
                    area = each;
                }
            }
            if (area == null) {
                return Backend.fail("没有这个国家或地区");
            }
        }
        if (p.containsKey("birthday")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            try {
                format.parse(call.param("birthday"));
            } catch (ParseException e) {
                return Backend.fail("生日格式不正确");
            }
        }
        if (p.containsKey("headPhoto") && call.param("headPhoto").isEmpty()) {
            return Backend.fail("头像不能为空");
        }
        if (p.containsKey("clientName")) {
            client.clientName = call.param("clientName");
        }
        if (p.containsKey("gender")) {
            client.gender = Integer.parseInt(call.param("gender"));
        }
        if (area != null) {
            client.area = area.id;
            client.areaName = area.name;
        }
        if (p.containsKey("birthday")) {
            client.birthday = call.param("birthday");
        }
        if (p.containsKey("headPhoto")) {
            client.headPhoto = call.param("headPhoto");
        }
        return Backend.answer(200, "修改成功");
    }

    private Map<String, Object> wxLogin(Backend.Call call) {
        String code = call.param("code");
        for (Store.Client client : store.clients) {
            if (!code.isEmpty() && code.equals(client.wxCode)) {
                return Backend.ok(store.login(client));
            }
        }
        return Backend.fail("该微信未绑定账号，请先登录后在账户管理中绑定微信");
    }

    private Map<String, Object> wxBind(Backend.Call call) {
        String code = call.tail();
        if (code.isEmpty() || code.equals("null")) {
            return Backend.fail("微信授权失败");
        }
        for (Store.Client client : store.clients) {
            if (code.equals(client.wxCode) && client != call.client) {
                return Backend.fail("该微信已绑定其他账号");
            }
        }
        call.client.wxCode = code;
        call.client.isBoundWx = 1;
        return Backend.answer(200, "微信绑定成功");
    }
}
