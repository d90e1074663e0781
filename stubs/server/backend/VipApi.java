/*
 * Part of the stand-in for the app's backend: the VIP offer, buying membership and add-on packages from the
 * balance, the month's VIP coupons, and the orders of the outside payment services for every kind of order
 * (1 shipping, 2 mall, 3 VIP, 4 add-on package, 5 photos, 0 a top-up), which stay unpaid here.
 */
package backend;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the VIP routes that register attaches to the backend, working on the shared store. buyVip
 * and buyAddPackage check the request and take the price from the balance through store.spend.
 * They then hand out coupons and log a purchase, and the month of that log blocks a second buy of
 * the same package. expire runs before isVip is read, so a lapsed membership is cleared before it
 * is trusted. createPayOrder prices an order by its type and saves it, and the wx and ali routes
 * find it again by the path segment after wx or ali, answering with signed data for the app's
 * payment SDK. Times are kept as yyyy-MM-dd HH:mm:ss text, and month checks compare their first
 * seven characters.
 */
class VipApi {

    private final Backend backend;
    private final Store store;

    VipApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        Store.VipOffer.current = store.seed.vipOffer;
    }

    void register() {
        backend.member("GET api/vipRule/selectVipRule", this::offer);
        backend.member("POST api/vipRule", this::buyVip);
        backend.member("POST api/vipRule/buyAddPackage", this::buyAddPackage);
        backend.member("GET api/vipRule/searchThisMonthVipCoupon", call -> {
            expire(call.client);
            String month = Store.now().substring(0, 7);
            List<Store.Coupon> found = new ArrayList<>();
            for (Store.Coupon coupon : Store.of(call.client, store.vipCoupons)) {
                if (coupon.couponGetTime.startsWith(month)) {
                    found.add(coupon);
                }
            }
            return Backend.ok(found);
        });
        backend.member("POST api/pay/createOrder", this::createPayOrder);
        backend.member("GET api/pay/payOrder/wx/", call -> {
            Store.SdkPayOrder order = payOrder(call);
            return order == null ? Backend.fail("订单不存在或已支付") : Backend.ok(weChatPay(order));
        });
        backend.member("GET api/pay/payOrder/ali/", call -> {
            Store.SdkPayOrder order = payOrder(call);
            return order == null ? Backend.fail("订单不存在或已支付") : Backend.ok(alipay(order));
        });
    }

    /** What WeChat's PayReq takes for an order, signed over its values. */
    static Map<String, Object> weChatPay(Store.SdkPayOrder order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("partnerId", "1900000109");
        data.put("prepayId", "wx" + order.id);
        data.put("packageValue", "Sign=WXPay");
        data.put("nonceStr", sign(order.id + System.nanoTime()).substring(0, 16));
        data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign here is an uppercase MD5 of the map's toString text, with no merchant key and
        // fixed ids. WeChat Pay instead signs the sorted key=value pairs together with the
        // merchant's API key, so a real SDK would reject this request.
        data.put("sign", sign(data.toString()).toUpperCase());
        return data;
    }

    /** The order string that Alipay's PayTask takes for an order, signed. */
    static String alipay(Store.SdkPayOrder order) {
        String content = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                + "&biz_content={\"out_trade_no\":\"" + order.id + "\",\"total_amount\":\"" + money(order.amount) + "\"}";
        // The sign is a plain MD5 hex of the content. Alipay app order strings are instead signed
        // with RSA or RSA2 using the merchant's private key, and they carry sign_type and
        // URL-encoded values, so Alipay would not accept this string.
        return content + "&sign=" + sign(content);
    }

    /** The offer as the VIP screens read it: prices, the month's coupons, add-on packages and VIP points goods. */
    private Map<String, Object> offer(Backend.Call call) {
        Store.VipOffer offer = store.seed.vipOffer;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("monthPrice", offer.monthPrice);
        data.put("couponMoney", cardCoupon(offer));
        data.put("getCouponCount", offer.monthCoupons.size());
        data.put("predictSaveMoney", Store.round(offer.quarterOriginalPrice - offer.quarterPrice, 2));
        List<Map<String, Object>> packages = new ArrayList<>();
        for (Store.AddPackage pack : offer.addPackages) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("addId", pack.addId);
            item.put("addName", pack.addName);
            item.put("num", pack.num);
            item.put("price", pack.price);
            item.put("originalPrice", pack.originalPrice);
            item.put("omitPrice", Store.round(pack.originalPrice - pack.price, 2));
            item.put("couponMoney", pack.couponMoney);
            item.put("isBuy", boughtThisMonth(call.client, pack.addId) ? 1 : 0);
            packages.add(item);
        }
        data.put("addPackageList", packages);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Store.PointProduct product : store.seed.pointProducts) {
            if (product.isShow == 1 && product.isJoinVipDiscount == 1) {
                goods.add(PointsApi.view(product, backend.url()));
            }
        }
        data.put("pointStoreProductList", goods);
        return Backend.ok(data);
    }

    /** The card's coupon that a shipping order takes off: the amount of the month's first forwarding coupon. */
    static double cardCoupon(Store.VipOffer offer) {
        for (Store.Coupon coupon : offer.monthCoupons) {
            if (coupon.couponType != CouponApi.MALL) {
                return coupon.couponMoney;
            }
        }
        return 0;
    }

    /** Membership for one or three months, paid from the balance; the months run on from a running membership. */
    private Map<String, Object> buyVip(Backend.Call call) {
        Store.Client client = call.client;
        Store.VipOffer offer = store.seed.vipOffer;
        int months = call.param("openMonth").equals("1") ? 1 : call.param("openMonth").equals("3") ? 3 : 0;
        if (months == 0) {
            return Backend.fail("请选择开通时长");
        }
        if (!call.param("payType").equals("1")) {
            return Backend.fail("请选择支付方式");
        }
        double price = months == 1 ? offer.monthPrice : offer.quarterPrice;
        if (!store.spend(client, price, "开通会员" + months + "个月")) {
            return Backend.fail("余额不足");
        }
        grant(client, months, price);
        return Backend.answer(200, "开通成功");
    }

    /** Makes a client a member for some months paid for (or longer, if it is one), with the months' coupons. */
    void grant(Store.Client client, int months, double price) {
        Store.VipOffer offer = store.seed.vipOffer;
        expire(client);
        Calendar from = Calendar.getInstance();
        if (client.isVip == 1) {
            from.setTime(parse(client.vipExpireTime));
        }
        Calendar until = (Calendar) from.clone();
        until.add(Calendar.MONTH, months);
        client.isVip = 1;
        client.vipExpireDay = 0;
        client.vipExpireTime = format(until.getTime());
        // Each month bought brings the month's coupons, dated in that month.
        for (int m = 0; m < months; m++) {
            Calendar got = (Calendar) from.clone();
            got.add(Calendar.MONTH, m);
            Calendar end = (Calendar) got.clone();
            end.add(Calendar.MONTH, 1);
            for (Store.Coupon offered : offer.monthCoupons) {
                give(client, offered.couponName, offered.couponMoney, offered.couponMinMoney, offered.couponRestrictDesc,
                        m == 0 ? Store.now() : format(got.getTime()), format(end.getTime())).couponType = offered.couponType;
            }
        }
        record(client, 0, months, price);
    }

    /** An add-on package for a member, once a month, paid from the balance: its coupons go to the client. */
    private Map<String, Object> buyAddPackage(Backend.Call call) {
        Store.Client client = call.client;
        Store.AddPackage pack = addPackage(call.param("addId"));
        if (pack == null) {
            return Backend.fail("礼包不存在");
        }
        expire(client);
        if (client.isVip != 1) {
            return Backend.fail("开通会员后才能购买加码礼包");
        }
        if (boughtThisMonth(client, pack.addId)) {
            return Backend.fail("本月已购买该礼包");
        }
        if (!call.param("payType").equals("1")) {
            return Backend.fail("请选择支付方式");
        }
        if (!store.spend(client, pack.price, "购买" + pack.addName)) {
            return Backend.fail("余额不足");
        }
        for (int i = 0; i < pack.num; i++) {
            give(client, pack.addName, pack.couponMoney, pack.couponMinMoney, "加码礼包券", Store.now(), client.vipExpireTime)
                    .couponType = pack.couponType;
        }
        record(client, pack.addId, 0, pack.price);
        return Backend.answer(200, "购买成功");
    }

    /** An unpaid order for WeChat or Alipay; its id is what the pay step asks for. */
    private Map<String, Object> createPayOrder(Backend.Call call) {
        Store.SdkPayOrder order = new Store.SdkPayOrder();
        order.client = call.client;
        order.ty = Integer.parseInt(call.param("ty").isEmpty() ? "0" : call.param("ty"));
        order.orderType = Integer.parseInt(call.param("orderType").isEmpty() ? "0" : call.param("orderType"));
        order.typeNum = call.param("typeNum");
        order.orderId = call.param("orderId");
        if (order.ty != 1 && order.ty != 2) {
            return Backend.fail("请选择支付方式");
        }
        if (order.orderType == 3) {
            if (order.typeNum.equals("1")) {
                order.amount = store.seed.vipOffer.monthPrice;
            } else if (order.typeNum.equals("3")) {
                order.amount = store.seed.vipOffer.quarterPrice;
            } else {
                return Backend.fail("请选择开通时长");
            }
        } else if (order.orderType == 1) {
            Store.Order shipping = store.order(call.client, order.orderId);
            if (shipping == null || shipping.state != 1) {
                return Backend.fail("该订单不是待付款状态");
            }
            order.amount = shipping.cost;
        } else if (order.orderType == 2) {
            Store.StoreOrder mall = store.storeOrder(call.client, order.orderId);
            if (mall == null || mall.status != 1) {
                return Backend.fail("订单不存在或已支付");
            }
            order.amount = mall.payPrice;
        } else if (order.orderType == 5) {
            Store.PictureOrder pictures = store.pictureOrder(call.client, order.orderId);
            if (pictures == null || pictures.state != 1) {
                return Backend.fail("订单不存在或已支付");
            }
            order.amount = pictures.money;
        } else if (order.orderType == 4) {
            Store.AddPackage pack = addPackage(order.typeNum);
            if (pack == null) {
                return Backend.fail("礼包不存在");
            }
            expire(call.client);
            if (call.client.isVip != 1) {
                return Backend.fail("开通会员后才能购买加码礼包");
            }
            order.amount = pack.price;
        }
        order.id = String.valueOf(store.nextId());
        order.createTime = Store.now();
        store.sdkPayOrders.add(order);
        return Backend.ok(order.id);
    }

    /** The caller's unpaid order named by the path "api/pay/payOrder/{wx|ali}/{id}/{type}". */
    private Store.SdkPayOrder payOrder(Backend.Call call) {
        String[] parts = call.path.split("/");
        String id = parts.length > 4 ? parts[4] : "";
        for (Store.SdkPayOrder order : Store.of(call.client, store.sdkPayOrders)) {
            if (order.id.equals(id) && !order.paid) {
                return order;
            }
        }
        return null;
    }

    /** Ends a membership whose time is over, counting the days since. */
    private void expire(Store.Client client) {
        if (client.isVip == 1 && client.vipExpireTime != null && parse(client.vipExpireTime).before(new Date())) {
            client.isVip = 0;
        }
        if (client.isVip != 1 && client.vipExpireTime != null) {
            client.vipExpireDay = (int) ((System.currentTimeMillis() - parse(client.vipExpireTime).getTime()) / 86400000L);
        }
    }

    private boolean boughtThisMonth(Store.Client client, int addId) {
        String month = Store.now().substring(0, 7);
        for (Store.VipPurchase purchase : Store.of(client, store.vipPurchases)) {
            if (purchase.addId == addId && purchase.createTime.startsWith(month)) {
                return true;
            }
        }
        return false;
    }

    private Store.AddPackage addPackage(String addId) {
        for (Store.AddPackage pack : store.seed.vipOffer.addPackages) {
            if (String.valueOf(pack.addId).equals(addId)) {
                return pack;
            }
        }
        return null;
    }

    private Store.Coupon give(Store.Client client, String name, double money, double minMoney, String desc, String got, String expires) {
        Store.Coupon coupon = store.giveCoupon(client, name, money, minMoney, desc, got, expires);
        store.vipCoupons.add(coupon);
        return coupon;
    }

    private void record(Store.Client client, int addId, int months, double amount) {
        Store.VipPurchase purchase = new Store.VipPurchase();
        purchase.client = client;
        purchase.addId = addId;
        purchase.months = months;
        purchase.amount = amount;
        purchase.createTime = Store.now();
        store.vipPurchases.add(purchase);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
