/*
 * Part of the stand-in for the app's backend: codes, registration, login and the account's own record.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class AccountApi {

    private final Backend backend;
    private final Store store;

    AccountApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.open("POST api/registerGetPhoneCode", call -> sendCode(call.param("phone")));
        backend.open("POST api/registerGetEmailCode", call -> sendCode(call.param("email")));
        backend.open("POST api/registerByPhone", call -> registerAccount(call, call.param("phone"), false));
        backend.open("POST api/registerByEmail", call -> registerAccount(call, call.param("email"), true));
        backend.open("POST api/login", this::login);
        backend.open("POST api/loginByCode", this::loginByCode);
        backend.member("GET api/client/getLoginClient", call -> {
            call.client.couponQuantity = 0;
            for (Store.Coupon coupon : Store.of(call.client, store.coupons)) {
                call.client.couponQuantity += CouponApi.usable(coupon) ? 1 : 0;
            }
            return Backend.ok(Collections.singletonList(call.client));
        });
        backend.open("GET api/areas/selectList", call -> Backend.ok(store.seed.areas));
        backend.open("GET api/areas/selectAlwaysUse", call -> {
            List<Store.Area> common = new ArrayList<>();
            for (Store.Area area : store.seed.areas) {
                if (area.alwaysUse) {
                    common.add(area);
                }
            }
            return Backend.ok(common);
        });
    }

    private Map<String, Object> sendCode(String target) {
        if (target.isEmpty()) {
            return Backend.fail("请输入手机号或邮箱");
        }
        Map<String, Object> answer = Backend.answer(200, "验证码已发送");
        answer.put("key", store.sendCode(target));
        return answer;
    }

    private Map<String, Object> registerAccount(Backend.Call call, String target, boolean email) {
        String password = call.param("password");
        if (target.isEmpty() || password.isEmpty()) {
            return Backend.fail(email ? "邮箱和密码不能为空" : "手机号和密码不能为空");
        }
        if (!store.checkCode(call.param("key"), target, call.param("myCode"))) {
            return Backend.fail("验证码错误");
        }
        if (store.byUsername(target) != null) {
            return Backend.fail(email ? "该邮箱已注册" : "该手机号已注册");
        }
        Store.Client client = store.addClient(password);
        if (email) {
            client.clientEmail = target;
            client.isBoundEmail = 1;
        } else {
            client.clientPhone = target;
            client.areaCode = call.param("areaCode");
            client.isBoundPhone = 1;
        }
        return Backend.answer(200, "注册成功");
    }

    private Map<String, Object> login(Backend.Call call) {
        Store.Client client = store.byUsername(call.param("username"));
        if (client == null || !client.password.equals(call.param("password"))) {
            return Backend.fail("用户名或密码错误");
        }
        return Backend.ok(store.login(client));
    }

    private Map<String, Object> loginByCode(Backend.Call call) {
        String username = call.param("username");
        if (!store.checkCode(call.param("key"), username, call.param("myCode"))) {
            return Backend.fail("验证码错误");
        }
        Store.Client client = store.byUsername(username);
        if (client == null) {
            return Backend.fail("该账号未注册");
        }
        return Backend.ok(store.login(client));
    }
}
