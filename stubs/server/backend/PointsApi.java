/*
 * Part of the stand-in for the app's backend: the daily sign-in with its streak, the points mall, redeeming
 * its products with points, the points history and the redemption records.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PointsApi {

    private final Backend backend;
    private final Store store;

    PointsApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("POST api/clientPoint/checkSignDaysList", call -> Backend.ok(Collections.singletonList(status(call.client))));
        backend.member("POST api/clientPoint/signIn", this::signIn);
        backend.member("GET api/clientPoint/selectAllPointProduct", call -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.PointProduct product : store.seed.pointProducts) {
                if (product.isShow == 1) {
                    all.add(view(product, backend.url()));
                    if (product.isHot == 1) {
                        hot.add(view(product, backend.url()));
                    }
                }
            }
            Map<String, Object> answer = Backend.answer(200, "操作成功");
            answer.put("client", call.client);
            answer.put("hotPointProductList", hot);
            answer.put("allPointProductList", all);
            return answer;
        });
        backend.member("GET api/clientPoint/selectPointStoreProductDetail", call -> {
            Store.PointProduct product = product(call.param("productId"));
            return product == null ? Backend.fail("商品不存在") : Backend.ok(view(product, backend.url()));
        });
        backend.member("POST api/clientPoint/pointExchange", this::exchange);
        backend.member("GET api/clientPoint/getPoints", call -> {
            List<Store.PointRecord> records = Store.of(call.client, store.pointRecords);
            String today = Store.now().substring(0, 10);
            int all = 0;
            int todays = 0;
            int used = 0;
            for (Store.PointRecord record : records) {
                if (record.point > 0) {
                    all += record.point;
                    todays += record.createTime.startsWith(today) ? record.point : 0;
                } else {
                    used -= record.point;
                }
            }
            Collections.reverse(records);
            Map<String, Object> clientPoint = new LinkedHashMap<>();
            clientPoint.put("allPoint", all);
            clientPoint.put("todayPoint", todays);
            clientPoint.put("allUsedPoint", used);
            Map<String, Object> answer = Backend.ok(Store.page(records, call.param("page"), call.param("limit")));
            answer.put("clientPoint", clientPoint);
            answer.put("total", records.size());
            return answer;
        });
        backend.member("GET api/clientPoint/selectPointStoreOrders", call -> {
            List<Store.PointOrder> orders = Store.of(call.client, store.pointOrders);
            Collections.reverse(orders);
            Map<String, Object> answer = Backend.ok(Store.page(orders, call.param("page"), call.param("limit")));
            answer.put("total", orders.size());
            return answer;
        });
    }

    /** A product as the points mall reads it, with its price for members. */
    static Map<String, Object> view(Store.PointProduct product, String base) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", product.id);
        item.put("name", product.name);
        item.put("mainImg", base + product.mainImg);
        item.put("detailImg", product.detailImg);
        item.put("specification", product.specification);
        item.put("weight", product.weight);
        item.put("price", product.price);
        item.put("unitName", product.unitName);
        item.put("allStock", product.allStock);
        item.put("remainStock", product.remainStock);
        item.put("isShow", product.isShow);
        item.put("isHot", product.isHot);
        item.put("productType", product.productType);
        item.put("description", product.description);
        item.put("createTime", product.createTime);
        item.put("couponUseDay", product.couponUseDay);
        item.put("isJoinVipDiscount", product.isJoinVipDiscount);
        item.put("vipDiscount", product.vipDiscount);
        item.put("vipPrice", vipPrice(product));
        return item;
    }

    static int vipPrice(Store.PointProduct product) {
        return product.isJoinVipDiscount == 1 ? (int) Math.round(product.price * product.vipDiscount) : product.price;
    }

    /** The sign-in state of today: the streak so far, whether today is signed, the points of each streak day. */
    private Map<String, Object> status(Store.Client client) {
        LocalDate today = LocalDate.now();
        Set<String> dates = dates(client);
        boolean signed = dates.contains(today.toString());
        int streak = streak(dates, signed ? today : today.minusDays(1));
        Store.SignIn last = null;
        for (Store.SignIn signIn : Store.of(client, store.signIns)) {
            last = signIn;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("clientSignId", last == null ? null : String.valueOf(last.id));
        entry.put("clientSignClientId", Long.parseLong(client.id));
        entry.put("clientSignPoint", signed ? last.point : 0);
        entry.put("clientSignRemark", signed ? last.continueDays + "天连续签到" : "今日未签到");
        entry.put("clientSignContinueDays", streak);
        entry.put("clientSignCreateTime", last == null ? null : last.createTime);
        entry.put("clientSignFlag", signed ? 1 : 0);
        entry.put("client", client);
        entry.put("pointArray", store.seed.signPoints);
        return entry;
    }

    /** Once a day: the streak goes on from yesterday or starts again, and its day gives the points. */
    private Map<String, Object> signIn(Backend.Call call) {
        Store.Client client = call.client;
        LocalDate today = LocalDate.now();
        Set<String> dates = dates(client);
        if (dates.contains(today.toString())) {
            return Backend.fail("今天已经签到过了");
        }
        Store.SignIn signIn = new Store.SignIn();
        signIn.id = store.nextId();
        signIn.client = client;
        signIn.date = today.toString();
        signIn.continueDays = streak(dates, today.minusDays(1)) + 1;
        signIn.point = store.seed.signPoints.get((signIn.continueDays - 1) % store.seed.signPoints.size());
        signIn.createTime = Store.now();
        store.signIns.add(signIn);
        addPoints(client, signIn.point, "签到奖励（连续" + signIn.continueDays + "天）");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("clientSignId", String.valueOf(signIn.id));
        data.put("clientSignClientId", Long.parseLong(client.id));
        data.put("clientSignPoint", signIn.point);
        data.put("clientSignRemark", "签到成功");
        data.put("clientSignContinueDays", signIn.continueDays);
        data.put("clientSignCreateTime", signIn.createTime);
        Map<String, Object> answer = Backend.ok(data);
        answer.put("msg", "签到成功");
        return answer;
    }

    /** Redeems a product with points: members pay the member price where it applies; goods go to the warehouse, coupons to the client. */
    private Map<String, Object> exchange(Backend.Call call) {
        Store.Client client = call.client;
        Store.PointProduct product = product(call.param("productId"));
        if (product == null || product.isShow != 1) {
            return Backend.fail("商品不存在");
        }
        if (product.remainStock <= 0) {
            return Backend.fail("商品库存不足");
        }
        int cost = client.isVip == 1 ? vipPrice(product) : product.price;
        if (client.point < cost) {
            return Backend.fail("米币不足，无法兑换");
        }
        product.remainStock--;
        addPoints(client, -cost, "兑换" + product.name);
        Store.PointOrder order = new Store.PointOrder();
        order.id = String.format("MB%08d", store.nextId());
        order.client = client;
        order.productId = product.id;
        order.payPoint = cost;
        order.productType = product.productType;
        order.remark = product.name;
        order.createTime = Store.now();
        store.pointOrders.add(order);
        if (product.productType == 2) {
            store.giveCoupon(client, product.name, product.couponMoney, product.couponMinMoney, product.description,
                    Store.now(), Store.daysFromNow(product.couponUseDay == null ? 30 : product.couponUseDay));
        } else {
            Store.Parcel parcel = new Store.Parcel();
            parcel.id = store.nextId();
            parcel.client = client;
            parcel.state = 1;
            parcel.createTime = Store.now();
            store.parcels.add(parcel);
        }
        return Backend.answer(200, "兑换成功");
    }

    private void addPoints(Store.Client client, int point, String remark) {
        client.point += point;
        Store.PointRecord record = new Store.PointRecord();
        record.client = client;
        record.point = point;
        record.remark = remark;
        record.createTime = Store.now();
        store.pointRecords.add(record);
    }

    private Set<String> dates(Store.Client client) {
        Set<String> dates = new HashSet<>();
        for (Store.SignIn signIn : Store.of(client, store.signIns)) {
            dates.add(signIn.date);
        }
        return dates;
    }

    /** How many days in a row, ending on the given day, have a sign-in. */
    private static int streak(Set<String> dates, LocalDate last) {
        int days = 0;
        for (LocalDate day = last; dates.contains(day.toString()); day = day.minusDays(1)) {
            days++;
        }
        return days;
    }

    private Store.PointProduct product(String id) {
        for (Store.PointProduct product : store.seed.pointProducts) {
            if (String.valueOf(product.id).equals(id)) {
                return product;
            }
        }
        return null;
    }
}
