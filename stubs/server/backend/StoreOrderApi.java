/*
 * Part of the stand-in for the app's backend: the mall cart (add, buy now, quantities, removal), mall orders
 * (create with address and coupon, pay from the balance, list by status, period and keyword, detail, cancel, track,
 * receive, delete), refunds and the reviews of what was bought.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StoreOrderApi {

    /** An unpaid order is held this long before it lapses. */
    private static final long PAY_WITHIN_MILLIS = 30 * 60 * 1000L;
    /** Address type of a warehouse's address in the mall's address lists (else one of the client's own). */
    private static final int HOUSE_ADDRESS = 1;
    /** A mall coupon (couponType). */
    private static final int MALL_COUPON = 2;

    private final Backend backend;
    private final Store store;

    StoreOrderApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("POST api/store/cart", call -> {
            Store.CartItem item = newItem(call);
            if (item == null) {
                return Backend.fail(checkItem(call));
            }
            for (Store.CartItem held : Store.of(call.client, store.cart)) {
                if (held.productId == item.productId && held.attrId == item.attrId && held.type == item.type) {
                    if (stock(held) < held.cartNum + item.cartNum) {
                        return Backend.fail("库存不足");
                    }
                    held.cartNum += item.cartNum;
                    return Backend.ok(held.id);
                }
            }
            store.cart.add(item);
            return Backend.ok(item.id);
        });
        backend.member("POST api/store/cart/buyNow", call -> {
            Store.CartItem item = newItem(call);
            if (item == null) {
                return Backend.fail(checkItem(call));
            }
            store.buyNow.add(item);
            return Backend.ok(item.id);
        });
        backend.member("POST api/store/cart/upNum/", call -> {
            String[] parts = call.path.split("/");
            Store.CartItem item = cartItem(call.client, Integer.parseInt(parts[4]));
            int num = Integer.parseInt(parts[5]);
            if (item == null) {
                return Backend.fail("购物车里没有这件商品");
            }
            if (num < 1) {
                return Backend.fail("数量至少为1");
            }
            if (stock(item) < num) {
                return Backend.fail("库存不足");
            }
            item.cartNum = num;
            return Backend.answer(200, "修改成功");
        });
        backend.member("DELETE api/store/cart/", call -> {
            Store.CartItem item = cartItem(call.client, Integer.parseInt(call.tail()));
            if (item == null) {
                return Backend.fail("购物车里没有这件商品");
            }
            store.cart.remove(item);
            return Backend.answer(200, "删除成功");
        });
        backend.member("DELETE api/store/cart/rms/", call -> {
            List<Store.CartItem> found = items(call.client, call.tail(), store.cart);
            if (found == null) {
                return Backend.fail("购物车里没有这件商品");
            }
            store.cart.removeAll(found);
            return Backend.answer(200, "删除成功");
        });
        backend.member("GET api/store/cart/buyProductInfo/", call -> {
            List<Store.CartItem> found = ordered(call.client, call.tail());
            if (found == null) {
                return Backend.fail("购物车里没有这件商品");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Store.CartItem item : found) {
                Store.Product product = store.product(item.productId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", product.storeName);
                row.put("attr", item.suk);
                row.put("image", product.image);
                row.put("num", item.cartNum);
                row.put("price", unitPrice(call.client.isVip == 1, item));
                data.add(row);
            }
            Map<String, Object> answer = Backend.ok(data);
            answer.put("postage", 0.0);
            return answer;
        });
        backend.member("POST api/store/order", this::createOrder);
        backend.member("POST api/store/order/payOrder/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null || order.status != 1) {
                return Backend.fail("订单不存在或已支付");
            }
            if (!store.spend(call.client, order.payPrice, "支付商城订单" + order.orderId)) {
                return Backend.fail("余额不足，请先充值");
            }
            order.status = 2;
            order.payType = 1;
            order.payTime = Store.now();
            return Backend.answer(200, "支付成功");
        });
        backend.member("GET api/store/order/list/", call -> {
            int type = Integer.parseInt(call.tail());
            String keyword = call.param("searchName");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Store.StoreOrder> mine = Store.of(call.client, store.storeOrders);
            for (int i = mine.size() - 1; i >= 0; i--) {
                Store.StoreOrder order = mine.get(i);
                if ((type == 0 || (type == 5 ? order.refundStatus > 0 : order.status == type))
                        && OrderApi.inPeriod(order.createTime, call.param("type")) && (keyword.isEmpty() || holds(order, keyword))) {
                    rows.add(row(order));
                }
            }
            Map<String, Object> answer = Backend.ok(Store.page(rows, call.param("page"), call.param("limit")));
            answer.put("total", rows.size());
            return answer;
        });
        backend.member("GET api/store/order/info/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            Map<String, Object> data = row(order);
            data.put("orderId", order.orderId);
            data.put("payStatus", order.status == 1 ? "未支付" : "已支付");
            data.put("payType", order.payType);
            data.put("userPhone", order.userPhone);
            data.put("userAddress", order.userName + " " + order.userAddress);
            data.put("totalPrice", order.totalPrice);
            data.put("payPostage", order.payPostage);
            data.put("payTime", order.payTime);
            data.put("signTime", order.signTime);
            data.put("refundReasonTime", order.refundReasonTime);
            if (order.status == 1) {
                data.put("stopTime", millis(order.createTime) + PAY_WITHIN_MILLIS);
            }
            return Backend.ok(data);
        });
        backend.member("POST api/store/order/cancelOrder/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null || order.status != 1) {
                return Backend.fail("只能取消未付款的订单");
            }
            for (Store.Coupon coupon : store.coupons) {
                if (coupon.usedByStoreOrder == order.id) {
                    coupon.usedByStoreOrder = 0;
                    coupon.state = 0;
                }
            }
            store.storeOrders.remove(order);
            return Backend.answer(200, "取消成功");
        });
        backend.member("GET api/store/order/logistics/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null || order.deliveryId == null) {
                return Backend.fail("订单还未发货");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deliveryId", order.deliveryId);
            data.put("deliveryName", order.deliveryName);
            data.put("deliveryImg", backend.url() + "img/carrier.png");
            data.put("placeAnOrder", Arrays.asList(step("已下单", order.createTime), step("已付款", order.payTime)));
            data.put("shipments", Arrays.asList(step("已发货，" + order.deliveryName + " " + order.deliveryId, order.deliveryTime)));
            List<Map<String, Object>> transit = new ArrayList<>();
            if (order.signTime != null) {
                transit.add(step("已签收", order.signTime));
            }
            transit.add(step("运输中", order.deliveryTime));
            data.put("transit", transit);
            return Backend.ok(data);
        });
        backend.member("POST api/store/order/delivery/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null || order.status != 3) {
                return Backend.fail("订单还未发货");
            }
            order.status = 4;
            order.signTime = Store.now();
            return Backend.answer(200, "收货成功");
        });
        backend.member("POST api/store/order/remove/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null || (order.status != 4 && order.refundStatus != 2)) {
                return Backend.fail("只能删除已完成或已退款的订单");
            }
            store.storeOrders.remove(order);
            return Backend.answer(200, "删除成功");
        });
        backend.member("POST api/store/order/sale", call -> {
            Store.StoreOrder order = store.storeOrder(call.client, call.param("id"));
            if (order == null || order.status != 2 || order.refundStatus != 0) {
                return Backend.fail("该订单不能申请退款");
            }
            if (call.param("refundReasonWap").isEmpty()) {
                return Backend.fail("请选择退款原因");
            }
            order.refundStatus = 1;
            order.refundReason = call.param("refundReasonWap");
            order.refundExplain = call.param("refundReasonWapExplain");
            order.refundReasonTime = Store.now();
            order.refundImages.clear();
            JsonElement images = call.body.getAsJsonObject().get("images");
            if (images != null && images.isJsonArray()) {
                for (JsonElement image : images.getAsJsonArray()) {
                    order.refundImages.add(image.getAsString());
                }
            }
            return Backend.answer(200, "申请成功");
        });
        backend.member("POST api/store/order/cancelSale/", call -> {
            Store.StoreOrder order = order(call);
            if (order == null || order.refundStatus != 1) {
                return Backend.fail("该订单没有待处理的退款申请");
            }
            order.refundStatus = 0;
            order.refundReasonTime = null;
            return Backend.answer(200, "取消成功");
        });
        backend.member("POST api/store/order/comment", this::comment);
        backend.member("GET api/store/reply/myReply", call -> {
            List<Store.Reply> mine = Store.of(call.client, store.replies);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                Store.Reply reply = mine.get(i);
                Store.Product product = store.product(reply.productId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("oid", String.valueOf(reply.orderId));
                row.put("productId", String.valueOf(reply.productId));
                row.put("productName", product.storeName);
                row.put("productImg", product.image);
                row.put("avatar", reply.avatar);
                row.put("grade", reply.productScore);
                row.put("reply", reply.comments.isEmpty() ? "您没有填写评价内容" : reply.comments);
                row.put("createTime", reply.createTime);
                row.put("replyImgs", reply.images);
                rows.add(row);
            }
            return Backend.ok(rows);
        });
    }

    /** Checks the request of an item for the cart; null when it passes, else what is wrong. */
    private String checkItem(Backend.Call call) {
        Store.Product product = call.param("productId").matches("\\d+") ? store.product(Integer.parseInt(call.param("productId"))) : null;
        if (product == null) {
            return "商品不存在";
        }
        int attrId = call.param("attrId").matches("\\d+") ? Integer.parseInt(call.param("attrId")) : 0;
        Store.Sku sku = sku(product.id, attrId);
        if (attrId != 0 && sku == null) {
            return "请选择商品规格";
        }
        int num = call.param("num").matches("\\d+") ? Integer.parseInt(call.param("num")) : 0;
        if (num < 1) {
            return "请选择购买数量";
        }
        if ((sku == null ? product.stock : sku.stock) < num) {
            return "库存不足";
        }
        return null;
    }

    private Store.CartItem newItem(Backend.Call call) {
        if (checkItem(call) != null) {
            return null;
        }
        Store.CartItem item = new Store.CartItem();
        item.id = store.nextId();
        item.client = call.client;
        item.productId = Integer.parseInt(call.param("productId"));
        item.cartNum = Integer.parseInt(call.param("num"));
        item.type = "2".equals(call.param("type")) ? ProductApi.FLASH_SALE : ProductApi.ORDINARY;
        Store.Sku sku = sku(item.productId, call.param("attrId").matches("\\d+") ? Integer.parseInt(call.param("attrId")) : 0);
        item.attrId = sku == null ? 0 : sku.id;
        item.suk = sku == null ? "默认" : sku.suk;
        return item;
    }

    /** A product's SKU by id; with no id, its default SKU; null when the product has none such. */
    private Store.Sku sku(int productId, int attrId) {
        Store.ProductDetail detail = store.detail(productId);
        if (detail != null) {
            for (Store.Sku sku : detail.skus) {
                if (attrId == 0 ? sku.isDefault == 1 : sku.id == attrId) {
                    return sku;
                }
            }
        }
        return null;
    }

    private int stock(Store.CartItem item) {
        Store.Sku sku = sku(item.productId, item.attrId);
        return sku == null ? store.product(item.productId).stock : sku.stock;
    }

    /** The price a client pays for one piece: the flash-sale price, else the SKU's price, at the VIP discount for a VIP. */
    double unitPrice(boolean vip, Store.CartItem item) {
        Store.Product product = store.product(item.productId);
        if (item.type == ProductApi.FLASH_SALE && product.seckillPrice > 0) {
            return product.seckillPrice;
        }
        Store.Sku sku = sku(item.productId, item.attrId);
        double price = sku == null ? product.price : sku.price;
        if (vip && product.isVip == 1 && product.vipDiscount > 0) {
            return Store.round(price * product.vipDiscount, 2);
        }
        return price;
    }

    private double total(Store.Client client, List<Store.CartItem> items) {
        double total = 0;
        for (Store.CartItem item : items) {
            total += unitPrice(client.isVip == 1, item) * item.cartNum;
        }
        return Store.round(total, 2);
    }

    private static boolean fits(Store.Coupon coupon, double total) {
        return total > 0 && total >= coupon.couponMinMoney;
    }

    private Store.CartItem cartItem(Store.Client client, int id) {
        for (Store.CartItem item : Store.of(client, store.cart)) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /** The client's items of a list by comma-separated ids; null when one is not there. */
    private static List<Store.CartItem> items(Store.Client client, String ids, List<Store.CartItem> from) {
        List<Store.CartItem> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Store.CartItem hit = null;
            for (Store.CartItem item : Store.of(client, from)) {
                if (String.valueOf(item.id).equals(id.trim())) {
                    hit = item;
                }
            }
            if (hit == null) {
                return null;
            }
            found.add(hit);
        }
        return found;
    }

    /** Items to order: from the cart, or the one put aside by "buy now". */
    private List<Store.CartItem> ordered(Store.Client client, String ids) {
        List<Store.CartItem> found = items(client, ids, store.cart);
        return found != null ? found : items(client, ids, store.buyNow);
    }

    /** An address as the mall's address lists show it. */
    private static String place(Store.Address address) {
        return (address.province == null ? "" : address.province) + (address.shengMing == null ? "" : address.shengMing) + address.address;
    }

    private Map<String, Object> createOrder(Backend.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body.getAsJsonObject();
        JsonElement ids = body.get("cartIds");
        if (ids == null || !ids.isJsonArray() || ((JsonArray) ids).size() == 0) {
            return Backend.fail("请选择要结算的商品");
        }
        StringBuilder joined = new StringBuilder();
        for (JsonElement id : (JsonArray) ids) {
            joined.append(joined.length() == 0 ? "" : ",").append(id.getAsString());
        }
        List<Store.CartItem> items = ordered(call.client, joined.toString());
        if (items == null) {
            return Backend.fail("购物车里没有这件商品");
        }
        Store.Address address = null;
        boolean house = call.param("addType").equals(String.valueOf(HOUSE_ADDRESS));
        for (Store.Address own : house ? store.seed.houseAddresses : Store.of(call.client, store.addresses)) {
            if (own.id.equals(call.param("addId"))) {
                address = own;
            }
        }
        if (address == null) {
            return Backend.fail("请选择收货地址");
        }
        for (Store.CartItem item : items) {
            if (stock(item) < item.cartNum) {
                return Backend.fail(store.product(item.productId).storeName + "库存不足");
            }
        }
        Store.StoreOrder order = new Store.StoreOrder();
        order.id = store.nextId();
        order.client = call.client;
        order.status = 1;
        order.createTime = Store.now();
        order.orderId = "SO" + order.createTime.replaceAll("\\D", "") + order.id;
        order.totalPrice = total(call.client, items);
        String couponId = call.param("couponId");
        if (!couponId.isEmpty() && !couponId.equals("null")) {
            Store.Coupon coupon = null;
            for (Store.Coupon own : Store.of(call.client, store.coupons)) {
                if (own.id.equals(couponId) && own.couponType == MALL_COUPON && CouponApi.usable(own)) {
                    coupon = own;
                }
            }
            if (coupon == null || !fits(coupon, order.totalPrice)) {
                return Backend.fail("该优惠券不可用");
            }
            coupon.state = CouponApi.USED;
            coupon.usedByStoreOrder = order.id;
            order.couponId = couponId;
            order.couponPrice = Math.min(coupon.couponMoney, order.totalPrice);
        }
        order.payPostage = 0;
        order.payPrice = Math.max(0.01, Store.round(order.totalPrice + order.payPostage - order.couponPrice, 2));
        order.userName = address.contact;
        order.userPhone = address.phone;
        order.userAddress = place(address);
        order.remark = call.param("remark");
        for (Store.CartItem item : items) {
            Store.Product product = store.product(item.productId);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("cartId", item.id);
            line.put("productId", item.productId);
            line.put("attrId", item.attrId);
            line.put("ty", item.type);
            line.put("title", product.storeName);
            line.put("suk", item.suk);
            line.put("image", product.image);
            line.put("num", item.cartNum);
            line.put("price", unitPrice(call.client.isVip == 1, item));
            order.products.add(line);
        }
        store.cart.removeAll(items);
        store.buyNow.removeAll(items);
        store.storeOrders.add(order);
        return Backend.ok(String.valueOf(order.id));
    }

    private Store.StoreOrder order(Backend.Call call) {
        return store.storeOrder(call.client, call.tail());
    }

    /** An order as a row of the order lists. */
    private Map<String, Object> row(Store.StoreOrder order) {
        int pieces = 0;
        for (Map<String, Object> line : order.products) {
            pieces += ((Number) line.get("num")).intValue();
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", order.id);
        row.put("status", order.status);
        row.put("rname", order.refundStatus == 1 ? "退款中" : order.refundStatus == 2 ? "已退款" : "未退款");
        row.put("createTime", order.createTime);
        row.put("payPrice", order.payPrice);
        row.put("totalNum", pieces);
        row.put("isComment", order.replied ? 1 : 2);
        row.put("products", order.products);
        return row;
    }

    /** The drawer's keyword: in the order number or a product's title. */
    private static boolean holds(Store.StoreOrder order, String keyword) {
        boolean found = order.orderId.contains(keyword);
        for (Map<String, Object> line : order.products) {
            found |= String.valueOf(line.get("title")).contains(keyword);
        }
        return found;
    }

    private static Map<String, Object> step(String status, String time) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("status", status);
        step.put("time", time);
        return step;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    /** Reviews of the products of a received order: a score and text or pictures for each. */
    private Map<String, Object> comment(Backend.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body.getAsJsonObject();
        Store.StoreOrder order = store.storeOrder(call.client, call.param("id"));
        if (order == null || order.status != 4) {
            return Backend.fail("只能评价已收货的订单");
        }
        if (order.replied) {
            return Backend.fail("该订单已评价");
        }
        JsonElement evaluates = body.get("evaluates");
        if (evaluates == null || !evaluates.isJsonArray() || ((JsonArray) evaluates).size() == 0) {
            return Backend.fail("请填写评价");
        }
        List<Store.Reply> written = new ArrayList<>();
        for (JsonElement element : (JsonArray) evaluates) {
            JsonObject evaluate = element.getAsJsonObject();
            Map<String, Object> line = null;
            for (Map<String, Object> product : order.products) {
                if (String.valueOf(product.get("cartId")).equals(text(evaluate, "cartId"))) {
                    line = product;
                }
            }
            if (line == null) {
                return Backend.fail("订单里没有这件商品");
            }
            int grade = score(text(evaluate, "productScore"));
            if (grade == 0) {
                return Backend.fail("请给商品打分");
            }
            Store.Reply reply = new Store.Reply();
            reply.id = store.nextId();
            reply.client = call.client;
            reply.orderId = order.id;
            reply.productId = ((Number) line.get("productId")).intValue();
            reply.suk = String.valueOf(line.get("suk"));
            reply.nickname = call.client.clientName;
            reply.avatar = call.client.headPhoto;
            reply.productScore = grade;
            reply.serviceScore = score(text(evaluate, "serviceScore"));
            reply.comments = text(evaluate, "comments");
            reply.createTime = Store.now();
            JsonElement images = evaluate.get("images");
            if (images != null && images.isJsonArray()) {
                for (JsonElement image : images.getAsJsonArray()) {
                    reply.images.add(image.getAsString());
                }
            }
            written.add(reply);
        }
        store.replies.addAll(written);
        order.replied = true;
        return Backend.answer(200, "评价成功");
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A score of 1 to 5; 0 when none or out of range. */
    private static int score(String text) {
        try {
            int score = (int) Math.round(Double.parseDouble(text));
            return score >= 1 && score <= 5 ? score : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
