/*
 * Part of the stand-in for the app's backend: the client's coupons, forwarding (express) and mall ones: the
 * usable ones, the history (used or expired), and the ones that fit an order at checkout.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CouponApi {

    static final int EXPRESS = 1;
    static final int MALL = 2;
    /** Coupon states: used, expired; any other state is not used yet. */
    static final int USED = 2;
    static final int EXPIRED = 3;
    /** A usable coupon that expires within this many days is marked as expiring soon. */
    private static final long SOON_DAYS = 3;

    private final Backend backend;
    private final Store store;

    CouponApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/coupon", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Coupon coupon : usable(call.client, call.param("type").equals("2") ? MALL : EXPRESS)) {
                found.add(express(coupon));
            }
            return Backend.ok(found);
        });
        backend.member("GET api/coupon/selectHistoryClientCoupon", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Coupon coupon : history(call.client, EXPRESS)) {
                found.add(express(coupon));
            }
            return Backend.ok(found);
        });
        backend.member("GET api/store/coupon/list/", call -> {
            boolean old = call.tail().equals("2");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Coupon coupon : old ? history(call.client, MALL) : usable(call.client, MALL)) {
                Map<String, Object> row = mall(coupon);
                row.put("doorsill", coupon.couponMinMoney);
                row.put("status", state(coupon));
                row.put("isTension", !old && expiresWithin(coupon, SOON_DAYS) ? 1 : 0);
                found.add(row);
            }
            return Backend.ok(found);
        });
        backend.member("GET api/coupon/selectPayOrderClientCoupon", this::forShippingOrder);
        backend.member("GET api/store/coupon/listByCartIds/", this::forCart);
    }

    /** The forwarding coupons split by whether they fit a shipping order of a channel and a cost. */
    private Map<String, Object> forShippingOrder(Backend.Call call) {
        double cost;
        try {
            cost = Double.parseDouble(call.param("cost"));
        } catch (NumberFormatException e) {
            return Backend.fail("运费有误");
        }
        String channel = call.param("channelId");
        List<Map<String, Object>> fit = new ArrayList<>();
        List<Map<String, Object>> notFit = new ArrayList<>();
        for (Store.Coupon coupon : usable(call.client, EXPRESS)) {
            Map<String, Object> row = express(coupon);
            if (coupon.couponRestrictChannel == 1 && !channels(coupon).contains(channel)) {
                row.put("notUsedReason", "仅限" + coupon.channelNames + "使用");
                notFit.add(row);
            } else if (cost < coupon.couponMinMoney) {
                row.put("notUsedReason", "运费未满" + whole(coupon.couponMinMoney) + "元");
                notFit.add(row);
            } else {
                fit.add(row);
            }
        }
        // The coupon worth most comes first.
        fit.sort(Comparator.comparingDouble((Map<String, Object> row) -> (Double) row.get("couponMoney")).reversed());
        Map<String, Object> answer = Backend.ok(fit);
        answer.put("notUsedList", notFit);
        return answer;
    }

    /** The mall coupons split by whether the goods of some cart items reach their minimum. */
    private Map<String, Object> forCart(Backend.Call call) {
        double total = 0;
        // The items to order are in the cart, or put aside by "buy now".
        List<Store.CartItem> held = Store.of(call.client, store.cart);
        held.addAll(Store.of(call.client, store.buyNow));
        for (String id : call.tail().split(",")) {
            Store.CartItem item = null;
            for (Store.CartItem mine : held) {
                if (String.valueOf(mine.id).equals(id.trim())) {
                    item = mine;
                }
            }
            if (item == null) {
                return Backend.fail("购物车里没有这件商品");
            }
            Store.Product product = store.product(item.productId);
            boolean vipPrice = call.client.isVip == 1 && product.isVip == 1;
            total += (vipPrice ? product.vipDiscountCost : product.price) * item.cartNum;
        }
        List<Map<String, Object>> valid = new ArrayList<>();
        List<Map<String, Object>> invalid = new ArrayList<>();
        for (Store.Coupon coupon : usable(call.client, MALL)) {
            Map<String, Object> row = mall(coupon);
            row.put("doorsill", coupon.couponMinMoney > 0 ? "满" + whole(coupon.couponMinMoney) + "元可用" : "无门槛");
            if (total < coupon.couponMinMoney) {
                row.remove("id");
                row.put("cause", "商品金额未满" + whole(coupon.couponMinMoney) + "元");
                invalid.add(row);
            } else {
                valid.add(row);
            }
        }
        Map<String, Object> answer = Backend.answer(200, "操作成功");
        answer.put("valid", valid);
        answer.put("invalid", invalid);
        return answer;
    }

    /** A client's coupons of a kind that are neither used nor expired, the soonest to expire first. */
    private List<Store.Coupon> usable(Store.Client client, int type) {
        List<Store.Coupon> found = new ArrayList<>();
        for (Store.Coupon coupon : Store.of(client, store.coupons)) {
            if (type(coupon) == type && usable(coupon)) {
                found.add(coupon);
            }
        }
        found.sort(Comparator.comparing(coupon -> coupon.couponExpireTime));
        return found;
    }

    /** A client's coupons of a kind that were used or have expired, the latest first. */
    private List<Store.Coupon> history(Store.Client client, int type) {
        List<Store.Coupon> found = new ArrayList<>();
        for (Store.Coupon coupon : Store.of(client, store.coupons)) {
            if (type(coupon) == type && (state(coupon) == USED || state(coupon) == EXPIRED)) {
                found.add(coupon);
            }
        }
        found.sort(Comparator.comparing((Store.Coupon coupon) -> coupon.couponExpireTime).reversed());
        return found;
    }

    private static int type(Store.Coupon coupon) {
        return coupon.couponType == MALL ? MALL : EXPRESS;
    }

    /** Whether a coupon may still be used: not used and not expired. */
    static boolean usable(Store.Coupon coupon) {
        return state(coupon) != USED && state(coupon) != EXPIRED;
    }

    /** Its state as stored, or expired once its expiry time has passed unused. */
    private static int state(Store.Coupon coupon) {
        if (coupon.state != USED && !expiresWithin(coupon, 0)) {
            return coupon.state == 0 ? 1 : coupon.state;
        }
        return coupon.state == USED ? USED : EXPIRED;
    }

    private static boolean expiresWithin(Store.Coupon coupon, long days) {
        try {
            long expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(coupon.couponExpireTime).getTime();
            return expiry <= System.currentTimeMillis() + days * 86400000L;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    private static List<String> channels(Store.Coupon coupon) {
        return coupon.channelIds == null ? new ArrayList<>() : Arrays.asList(coupon.channelIds.split(","));
    }

    /** 1 no minimum and any channel, 2 a minimum, 3 some channels, 4 some channels and a minimum. */
    private static int sillType(Store.Coupon coupon) {
        boolean minimum = coupon.couponMinMoney > 0;
        if (coupon.couponRestrictChannel == 1) {
            return minimum ? 4 : 3;
        }
        return minimum ? 2 : 1;
    }

    private static String whole(double money) {
        return money == Math.floor(money) ? String.valueOf((long) money) : String.valueOf(money);
    }

    /** A forwarding coupon under the keys of the app's coupon beans. */
    private Map<String, Object> express(Store.Coupon coupon) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", coupon.id);
        row.put("clientId", coupon.client.id);
        row.put("state", state(coupon));
        row.put("couponName", coupon.couponName);
        row.put("couponMoney", coupon.couponMoney);
        row.put("couponMinMoney", coupon.couponMinMoney);
        row.put("couponRestrictDesc", coupon.couponRestrictDesc);
        row.put("couponType", type(coupon));
        row.put("couponRestrictChannel", coupon.couponRestrictChannel);
        row.put("channelIds", coupon.channelIds);
        row.put("channelNames", coupon.channelNames);
        row.put("channelSillType", sillType(coupon));
        row.put("couponGetTime", coupon.couponGetTime);
        row.put("couponExpireTime", coupon.couponExpireTime);
        row.put("getTime", coupon.couponGetTime);
        row.put("expireTime", coupon.couponExpireTime);
        return row;
    }

    /** A mall coupon under the keys of the app's mall coupon beans. */
    private static Map<String, Object> mall(Store.Coupon coupon) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Integer.parseInt(coupon.id));
        row.put("name", coupon.couponName);
        row.put("des", coupon.couponRestrictDesc);
        row.put("money", coupon.couponMoney);
        row.put("time", coupon.couponGetTime + "—" + coupon.couponExpireTime);
        return row;
    }
}
