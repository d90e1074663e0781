/*
 * Part of the stand-in for the app's backend: the client's shipping orders after they are created. Lists by
 * state, period and keyword; the detail with its packages and fees; paying from the balance (WeChat and Alipay
 * only start a payment that nothing completes here); cancelling; tracking; signing for; problem orders and
 * their handling; evaluations.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class OrderApi {

    /** What the app writes when a client leaves the text of an evaluation empty. */
    static final String NO_REMARK = "您没有填写评价内容";

    private final Backend backend;
    private final Store store;
    private final Gson gson = new Gson();

    OrderApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/orders/selectOrdersByState", this::byState);
        backend.member("GET api/orders/selectByCreateTime", this::byCreateTime);
        backend.member("GET api/orders/searchProblemOrders", this::problemOrders);
        backend.member("GET api/orders/selectByOrderId", call -> {
            Store.Order order = order(call);
            return order == null ? Backend.fail("订单不存在") : Backend.ok(Collections.singletonList(row(order)));
        });
        backend.member("DELETE api/orders", this::cancel);
        backend.member("PUT api/orders", this::signFor);
        backend.member("GET api/orders/searchLogistics", call -> {
            Store.Order order = order(call);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            List<Store.OrderTrack> newestFirst = new ArrayList<>(order.tracks);
            Collections.reverse(newestFirst);
            return Backend.ok(newestFirst);
        });
        backend.member("GET api/orders/selectByOrderProblemId", call -> {
            Store.Order order = byProblemId(call.client, call.param("problemOrderId"));
            return order == null ? Backend.fail("问题订单不存在") : Backend.ok(problem(order));
        });
        backend.member("GET api/channel", this::channel);
        backend.member("PUT api/orders/disposeIssue", this::disposeIssue);
        backend.member("DELETE api/orders/problemCancelOrders", this::cancelProblem);
        backend.member("POST api/orders/createOrderEvaluate", this::evaluate);
        backend.member("GET api/orders/getOrderEvaluateByOrderId", call -> {
            Store.Order order = order(call);
            if (order == null || order.evaluation == null) {
                return Backend.fail("该订单还没有评价");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("packServe", order.evaluation.packServe);
            data.put("expressServe", order.evaluation.expressServe);
            data.put("allServe", order.evaluation.allServe);
            data.put("remark", order.evaluation.remark);
            data.put("createTime", order.evaluation.createTime);
            data.put("imgList", images(order.evaluation.imgs, "orderId", order.orderId));
            return Backend.ok(data);
        });
    }

    /** The client's order named by the orderId parameter. */
    private Store.Order order(Backend.Call call) {
        return store.order(call.client, call.param("orderId"));
    }

    private Store.Order byProblemId(Store.Client client, String problemId) {
        for (Store.Order order : Store.of(client, store.orders)) {
            if (order.problem != null && order.problem.id.equals(problemId)) {
                return order;
            }
        }
        return null;
    }

    /** The client's orders, newest first. */
    private List<Store.Order> newestFirst(Store.Client client) {
        List<Store.Order> mine = Store.of(client, store.orders);
        Collections.reverse(mine);
        mine.sort(Comparator.comparing((Store.Order o) -> String.valueOf(o.createTime)).reversed());
        return mine;
    }

    /** state 0 is every state; the orders of every warehouse list, as the app always sends whId 1. */
    private Map<String, Object> byState(Backend.Call call) {
        String state = call.param("state");
        List<Store.Order> found = new ArrayList<>();
        for (Store.Order order : newestFirst(call.client)) {
            if (state.isEmpty() || state.equals("0") || state.equals(String.valueOf(order.state))) {
                found.add(order);
            }
        }
        return paged(found, call);
    }

    /**
     * The drawer's filter: type 1, 2, 3 = the last one, three or six months; 4 = this year; 5 to 10 = one to six
     * years ago; 0 or 11 (reset) = any time. searchName matches the order number, recipient or channel.
     */
    private Map<String, Object> byCreateTime(Backend.Call call) {
        String type = call.param("type");
        String keyword = call.param("searchName");
        List<JsonObject> found = new ArrayList<>();
        for (Store.Order order : newestFirst(call.client)) {
            if (inPeriod(order.createTime, type) && (keyword.isEmpty() || contains(order.orderId, keyword)
                    || contains(order.attnPerson, keyword) || contains(order.channelName, keyword))) {
                found.add(row(order));
            }
        }
        Map<String, Object> answer = Backend.ok(found);
        answer.put("total", found.size());
        return answer;
    }

    static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    static boolean inPeriod(String createTime, String type) {
        Date created;
        try {
            created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime);
        } catch (ParseException | NullPointerException e) {
            return false;
        }
        Calendar from = Calendar.getInstance();
        Calendar when = Calendar.getInstance();
        when.setTime(created);
        switch (type) {
            case "1":
                from.add(Calendar.MONTH, -1);
                return !created.before(from.getTime());
            case "2":
                from.add(Calendar.MONTH, -3);
                return !created.before(from.getTime());
            case "3":
                from.add(Calendar.MONTH, -6);
                return !created.before(from.getTime());
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case "10":
                int yearsAgo = Integer.parseInt(type) - 4;
                return when.get(Calendar.YEAR) == from.get(Calendar.YEAR) - yearsAgo;
            default:
                return true;
        }
    }

    private Map<String, Object> problemOrders(Backend.Call call) {
        List<Store.Order> found = new ArrayList<>();
        for (Store.Order order : newestFirst(call.client)) {
            if (order.isProblemparts == 1 && order.problem != null) {
                found.add(order);
            }
        }
        return paged(found, call);
    }

    private Map<String, Object> paged(List<Store.Order> found, Backend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Order order : Store.page(found, call.param("page"), call.param("limit"))) {
            rows.add(row(order));
        }
        Map<String, Object> answer = Backend.ok(rows);
        answer.put("total", found.size());
        return answer;
    }

    /** An order as the list and detail beans read it: its own fields, its fees, packages and problem. */
    private JsonObject row(Store.Order order) {
        JsonObject row = gson.toJsonTree(order).getAsJsonObject();
        if (order.isEvaluate == 0) {
            // The lists tell an order not yet evaluated by an isEvaluate of null.
            row.add("isEvaluate", JsonNull.INSTANCE);
        }
        JsonArray fees = new JsonArray();
        for (Store.OrderFee fee : order.fees) {
            JsonObject line = gson.toJsonTree(fee).getAsJsonObject();
            line.addProperty("orderId", order.orderId);
            fees.add(line);
        }
        row.add("appendList", fees);
        JsonArray packages = new JsonArray();
        for (Store.OrderPackage pack : order.packages) {
            JsonObject line = new JsonObject();
            line.addProperty("orderId", order.orderId);
            line.addProperty("productName", pack.productName);
            line.addProperty("productTypeName", pack.productTypeName);
            line.addProperty("img", pack.img);
            line.add("pictureList", gson.toJsonTree(images(pack.pictures, "orderId", order.orderId)));
            packages.add(line);
        }
        row.add("olList", packages);
        if (order.problem != null) {
            row.add("ordersProblem", gson.toJsonTree(problem(order)));
        }
        return row;
    }

    private static List<Map<String, Object>> images(List<String> paths, String owner, String ownerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String path : paths) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put(owner, ownerId);
            image.put("imgPath", path);
            list.add(image);
        }
        return list;
    }

    /** The problem record under the keys of the problem bean, with the documents its channel accepts. */
    private Map<String, Object> problem(Store.Order order) {
        Store.OrderProblem problem = order.problem;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", problem.id);
        data.put("orderId", order.orderId);
        data.put("userNo", order.client.clientNo);
        data.put("myRemark", problem.myRemark);
        data.put("state", problem.state);
        data.put("createTime", problem.createTime);
        data.put("disposeTime", problem.disposeTime);
        data.put("proState", problem.proState);
        data.put("ptype", problem.ptype);
        data.put("receiverName", problem.receiverName);
        data.put("receiverPhone", problem.receiverPhone);
        data.put("receiverAddress", problem.receiverAddress);
        data.put("receiverPostcode", problem.receiverPostcode);
        data.put("receiverCodeType", problem.receiverCodeType);
        data.put("receiverCodeName", problem.receiverCodeName);
        data.put("receiverCodeNum", problem.receiverCodeNum);
        data.put("codeTypeNames", order.channelCards.isEmpty() ? null : String.join(",", order.channelCards));
        data.put("imgList", images(problem.imgs, "problemId", problem.id));
        return data;
    }

    /** Cancels an order that is not yet packed; a paid order's money goes back to the balance. */
    private Map<String, Object> cancel(Backend.Call call) {
        Store.Order order = order(call);
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        if (order.state != 1 && order.state != 2) {
            return Backend.fail("订单已打包，不能取消");
        }
        if (order.state == 2) {
            store.credit(call.client, order.cost, "运单取消退款");
        }
        remove(order);
        return Backend.answer(200, "订单取消成功");
    }

    private Map<String, Object> signFor(Backend.Call call) {
        Store.Order order = order(call);
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        if (order.state != 4) {
            return Backend.fail("订单还没有发货，不能签收");
        }
        order.state = 5;
        order.signforTime = Store.now();
        Store.OrderTrack track = new Store.OrderTrack();
        track.date = order.signforTime;
        track.statusDescription = "已签收";
        order.tracks.add(track);
        return Backend.answer(200, "签收成功");
    }

    /** The channel an order travels by (its transitTd), with the ID documents it accepts. */
    private Map<String, Object> channel(Backend.Call call) {
        for (Store.Order order : Store.of(call.client, store.orders)) {
            if (call.param("id").equals(order.transitTd)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", order.transitTd);
                data.put("name", order.channelName);
                data.put("channelLogo", order.channelLogo);
                data.put("whid", order.warehouseId == null ? 0 : Integer.parseInt(order.warehouseId));
                List<Map<String, Object>> cards = new ArrayList<>();
                for (int i = 0; i < order.channelCards.size(); i++) {
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("channelId", order.transitTd);
                    card.put("cardId", i + 1);
                    card.put("cardName", order.channelCards.get(i));
                    cards.add(card);
                }
                data.put("channelCardList", cards);
                return Backend.ok(data);
            }
        }
        return Backend.fail("渠道不存在");
    }

    /** The client's answer to a problem: a new recipient and ID (ptype 1 and 3), proof pictures (2 and 3). */
    private Map<String, Object> disposeIssue(Backend.Call call) {
        Store.Order order = byProblemId(call.client, call.param("pId"));
        if (order == null || !order.orderId.equals(call.param("orderId"))) {
            return Backend.fail("问题订单不存在");
        }
        Store.OrderProblem problem = order.problem;
        if (problem.ptype == 4) {
            return Backend.fail("该问题无需处理");
        }
        boolean form = problem.ptype == 1 || problem.ptype == 3;
        boolean proof = problem.ptype == 2 || problem.ptype == 3;
        if (form && (call.param("attName").isEmpty() || call.param("attPhone").isEmpty() || call.param("attAddress").isEmpty())) {
            return Backend.fail("请填写完整的收件人信息");
        }
        if (proof && call.param("imgs").isEmpty()) {
            return Backend.fail("请上传证明图片");
        }
        if (form) {
            String cardType = call.param("cardType");
            boolean noCard = cardType.isEmpty() || cardType.equals("请选择");
            if (!noCard && !order.channelCards.contains(cardType)) {
                return Backend.fail("该渠道不支持此证件类型");
            }
            problem.receiverName = order.attnPerson = call.param("attName");
            problem.receiverPhone = order.attnPhone = call.param("attPhone");
            problem.receiverAddress = order.attnAddress = call.param("attAddress");
            problem.receiverPostcode = order.attnPostcode = call.param("postcode");
            problem.receiverCodeType = noCard ? null : cardType;
            problem.receiverCodeName = order.cardName = call.param("cardName");
            problem.receiverCodeNum = call.param("cardNum");
        }
        if (proof) {
            problem.imgs = new ArrayList<>(Arrays.asList(call.param("imgs").split(",")));
        }
        problem.state = 2;
        problem.proState = 2;
        problem.disposeTime = Store.now();
        return Backend.answer(200, "提交成功");
    }

    /** Cancels a problem order: it goes, and what was paid for it goes back to the balance. */
    private Map<String, Object> cancelProblem(Backend.Call call) {
        Store.Order order = order(call);
        if (order == null || order.problem == null) {
            return Backend.fail("问题订单不存在");
        }
        if (order.state >= 4) {
            return Backend.fail("订单已发货，不能取消");
        }
        if (order.state >= 2) {
            store.credit(call.client, order.cost, "问题订单取消退款");
        }
        remove(order);
        return Backend.answer(200, "订单已取消");
    }

    /** A cancelled order goes; its parcels await application again. */
    private void remove(Store.Order order) {
        for (Store.Parcel parcel : store.parcels) {
            if (order.orderId.equals(parcel.orderId)) {
                parcel.state = 2;
                parcel.orderId = null;
            }
        }
        store.orders.remove(order);
    }

    private Map<String, Object> evaluate(Backend.Call call) {
        Store.Order order = order(call);
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        if (order.state != 5) {
            return Backend.fail("订单完成后才能评价");
        }
        if (order.isEvaluate == 1) {
            return Backend.fail("该订单已评价");
        }
        int[] scores = new int[3];
        String[] names = {"packServe", "expressServe", "allServe"};
        for (int i = 0; i < 3; i++) {
            try {
                scores[i] = Integer.parseInt(call.param(names[i]));
            } catch (NumberFormatException e) {
                scores[i] = 0;
            }
            if (scores[i] < 1 || scores[i] > 5) {
                return Backend.fail("请选择评价星级");
            }
        }
        Store.OrderEvaluation evaluation = new Store.OrderEvaluation();
        evaluation.orderId = order.orderId;
        evaluation.packPerson = call.param("packPerson");
        evaluation.packServe = scores[0];
        evaluation.expressServe = scores[1];
        evaluation.allServe = scores[2];
        evaluation.remark = call.param("remark").isEmpty() ? NO_REMARK : call.param("remark");
        evaluation.createTime = Store.now();
        if (!call.param("imgPaths").isEmpty()) {
            evaluation.imgs.addAll(Arrays.asList(call.param("imgPaths").split(",")));
        }
        order.evaluation = evaluation;
        order.isEvaluate = 1;
        order.allServer = evaluation.allServe;
        order.evaluateRemark = evaluation.remark;
        return Backend.answer(200, "评价成功");
    }
}
