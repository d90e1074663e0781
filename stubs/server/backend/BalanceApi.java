/*
 * Part of the stand-in for the app's backend: the account balance. Top-ups go to WeChat or Alipay, which pay
 * nothing here, so the balance stays; withdrawals are paid out from the balance; the statement lists both.
 */
package backend;

import java.util.Map;

class BalanceApi {

    private final Backend backend;
    private final Store store;

    BalanceApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/wxPay/payAccount/", call -> {
            Store.SdkPayOrder order = topUp(call, call.path.split("/")[3], 2);
            return order == null ? Backend.fail("充值金额不正确") : Backend.ok(VipApi.weChatPay(order));
        });
        backend.member("GET api/aliPay/app/payAccount/", call -> {
            Store.SdkPayOrder order = topUp(call, call.path.split("/")[4], 1);
            return order == null ? Backend.fail("充值金额不正确") : Backend.ok(VipApi.alipay(order));
        });
        backend.member("POST api/wxPay/refund/", call -> withdraw(call, "提现到微信"));
        backend.member("POST api/aliPay/refund/", call -> withdraw(call, "提现到支付宝"));
        backend.member("GET api/client/getCost", call -> Backend.ok(Store.page(Store.of(call.client, store.costs),
                call.param("page"), call.param("limit"))));
    }

    private static double money(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Map<String, Object> withdraw(Backend.Call call, String remark) {
        double money = money(call.tail());
        if (money <= 0) {
            return Backend.fail("提现金额不正确");
        }
        return store.spend(call.client, money, remark) ? Backend.answer(200, "提现申请成功") : Backend.fail("余额不足");
    }

    /** A top-up handed to WeChat (ty 2) or Alipay (ty 1): an unpaid order of type 0. */
    private Store.SdkPayOrder topUp(Backend.Call call, String money, int ty) {
        if (money(money) <= 0) {
            return null;
        }
        Store.SdkPayOrder order = new Store.SdkPayOrder();
        order.id = String.valueOf(store.nextId());
        order.client = call.client;
        order.ty = ty;
        order.amount = money(money);
        order.createTime = Store.now();
        store.sdkPayOrders.add(order);
        return order;
    }
}
