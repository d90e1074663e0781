/*
 * Part of the stand-in for the app's backend: the logged-in client's own settings, coupons for new clients,
 * and the counts that the dashboards show.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ClientApi {

    private static final String[] SWITCHES = {"isOpenAll", "isOpenOrder", "isOpenOrderlist", "isOpenService", "isOpenSystem"};

    private final Backend backend;
    private final Store store;

    ClientApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/clientMessage", call -> Backend.ok(switches(call.client)));
        backend.member("PUT api/clientMessage", call -> {
            for (String name : SWITCHES) {
                if (!call.param(name).isEmpty()) {
                    call.client.messageSwitches.put(name, Integer.parseInt(call.param(name)));
                }
            }
            return Backend.ok(switches(call.client));
        });
        backend.member("POST api/bindRegistrationId/", call -> {
            call.client.registrationId = call.path.split("/")[2];
            return Backend.answer(200, "绑定成功");
        });
        backend.member("GET api/client/searchClientGenApply", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isApply", call.client.isApply);
            data.put("filePath", "");
            data.put("imgWidth", 0);
            data.put("imgHeight", 0);
            return Backend.ok(data);
        });
        backend.member("POST api/coupon/getNewClientCoupon", this::newClientCoupon);
        backend.member("GET api/notifier/getCount", call -> {
            int unread = 0;
            for (Store.Notifier notifier : Store.of(call.client, store.notifiers)) {
                unread += notifier.isRead == 0 ? 1 : 0;
            }
            return Backend.ok(unread);
        });
        backend.member("GET api/orders/getCount", this::orderCounts);
        backend.member("GET api/store/order/allCount", call -> {
            int[] counts = new int[5];
            for (Store.StoreOrder order : Store.of(call.client, store.storeOrders)) {
                counts[order.status]++;
            }
            Map<String, Object> answer = Backend.answer(200, "操作成功");
            answer.put("a", counts[1]);
            answer.put("b", counts[2]);
            answer.put("c", counts[3]);
            answer.put("d", counts[4]);
            return answer;
        });
        backend.member("GET api/orders/searchEvaluateOrders", call -> {
            boolean evaluated = call.param("types").equals("2");
            List<Store.Order> found = new ArrayList<>();
            for (Store.Order order : Store.of(call.client, store.orders)) {
                if (order.state == 5 && (order.isEvaluate == 1) == evaluated) {
                    found.add(order);
                }
            }
            Map<String, Object> answer = Backend.ok(Store.page(found, call.param("page"), call.param("limit")));
            answer.put("total", found.size());
            return answer;
        });
        backend.member("GET api/store/order/noReply", call -> {
            List<Store.StoreOrder> found = new ArrayList<>();
            for (Store.StoreOrder order : Store.of(call.client, store.storeOrders)) {
                if (order.status == 4 && !order.replied) {
                    found.add(order);
                }
            }
            return Backend.ok(Store.page(found, call.param("page"), call.param("limit")));
        });
    }

    private Map<String, Integer> switches(Store.Client client) {
        Map<String, Integer> switches = new LinkedHashMap<>();
        for (String name : SWITCHES) {
            switches.put(name, client.messageSwitches.getOrDefault(name, 1));
        }
        return switches;
    }

    /** The new-client coupons, once per client. */
    private Map<String, Object> newClientCoupon(Backend.Call call) {
        if (call.client.isGet != 1) {
            return Backend.fail("您已领取过新人优惠券");
        }
        for (Store.Coupon offer : store.seed.newClientCoupons) {
            Store.Coupon coupon = store.giveCoupon(call.client, offer.couponName, offer.couponMoney, offer.couponMinMoney,
                    offer.couponRestrictDesc, Store.now(), Store.daysFromNow(30));
            coupon.couponRestrictChannel = offer.couponRestrictChannel;
            coupon.channelNames = offer.channelNames;
            coupon.couponType = store.seed.newClientCouponTypes.getOrDefault(offer.couponName, 1);
        }
        call.client.isGet = 0;
        return Backend.answer(200, "领取成功");
    }

    private Map<String, Object> orderCounts(Backend.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        int toApply = 0;
        for (Store.Parcel parcel : Store.of(call.client, store.parcels)) {
            toApply += parcel.state == 2 ? 1 : 0;
        }
        int waiting = 0;
        int evaluate = 0;
        int problem = 0;
        for (Store.Order order : Store.of(call.client, store.orders)) {
            waiting += order.state == 4 ? 1 : 0;
            evaluate += order.state == 5 && order.isEvaluate == 0 ? 1 : 0;
            problem += order.isProblemparts;
        }
        data.put("waitingForCount", waiting);
        data.put("toApplyForCount", toApply);
        data.put("evaluateCount", evaluate);
        data.put("problemCount", problem);
        return Backend.ok(data);
    }
}
