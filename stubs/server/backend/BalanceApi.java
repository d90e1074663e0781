/*
 * Part of the stand-in for the app's backend: the account balance. Top-ups go to WeChat or Alipay, which pay
 * nothing here, so the balance stays; withdrawals are paid out from the balance; the statement lists both.
 */
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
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
            double money = money(call.path.split("/")[3]);
            if (money <= 0) {
                return Backend.fail("充值金额不正确");
            }
            return Backend.ok(wxPrepay(store.prepay(call.client, "wx", "recharge", money)));
        });
        backend.member("GET api/aliPay/app/payAccount/", call -> {
            double money = money(call.path.split("/")[4]);
            if (money <= 0) {
                return Backend.fail("充值金额不正确");
            }
            Store.Prepay prepay = store.prepay(call.client, "ali", "recharge", money);
            Map<String, Object> answer = Backend.answer(200, "操作成功");
            answer.put("data", "out_trade_no=" + prepay.id + "&total_amount=" + money + "&subject=recharge");
            return answer;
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

    /** The fields that WeChat's PayReq takes for a prepay, signed over their values. */
    static Map<String, Object> wxPrepay(Store.Prepay prepay) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("partnerId", "yimi");
        data.put("prepayId", prepay.id);
        data.put("packageValue", "Sign=WXPay");
        data.put("nonceStr", Long.toHexString(System.nanoTime()));
        data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.values().toString().getBytes(StandardCharsets.UTF_8));
            data.put("sign", String.format("%032X", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
