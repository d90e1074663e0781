/*
 * Part of the stand-in for the app's backend: warehouses, goods types, parcels (forecast, edit, delete,
 * lists, claim, split, real photos) and the channels with their prices for an estimate or for parcels.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ParcelApi {

    /** Centimetres cubed per kilogram of volume weight. */
    static final double VOLUME_DIVISOR = 6000;
    /** Real photos: a yuan each, at most 10 in a group and 20 for a parcel. */
    static final double PHOTO_PRICE = 1.0;
    static final int PHOTO_GROUP_MAX = 10;
    static final int PHOTO_PARCEL_MAX = 20;

    private final Backend backend;
    private final Store store;

    ParcelApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/warehouse", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Warehouse warehouse : store.seed.warehouses) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", warehouse.id);
                row.put("title", warehouse.title);
                row.put("province", warehouse.province);
                row.put("city", warehouse.city);
                row.put("address", warehouse.address);
                row.put("postcode", warehouse.postcode);
                // The storage code goes with the addressee, so that the warehouse knows whose parcel came.
                row.put("attnPerson", warehouse.attnPerson + call.client.clientNo);
                row.put("tel", warehouse.tel);
                found.add(row);
            }
            return Backend.ok(found);
        });
        backend.member("GET api/dect/selectByCondition", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_product_type", store.seed.productTypes);
            return Backend.ok(data);
        });
        backend.member("GET api/dect/selectByCondition/card_type", call -> Backend.ok(store.seed.cardTypes));
        backend.member("GET api/channel/searchChannelAddServe", call -> Backend.ok(store.seed.addServices));
        backend.member("GET api/channel/estimateChannel", this::estimate);
        backend.member("GET api/channel/searchChannel", this::searchChannel);
        backend.member("POST api/orderList/prediction", this::forecast);
        backend.member("PUT api/orderList", this::edit);
        backend.member("DELETE api/orderList/", this::delete);
        backend.member("GET api/orderList/selectByState", this::byState);
        backend.member("GET api/orderList/selectByCreateTime", this::byCreateTime);
        backend.member("GET api/orderList/selectAllTrackcom", call -> Backend.ok(store.seed.trackcoms));
        backend.member("GET api/orderList/searchClaimOl", this::searchClaim);
        backend.member("POST api/orderList/claimOrderList", this::claim);
        backend.member("PUT api/orderList/split", this::split);
        backend.member("GET api/ol_picture/selectOrderListPictureList", this::pictures);
        backend.member("POST api/ol_picture/createPictureOrder", this::createPictureOrder);
        backend.member("POST api/accountPay/payPictureOrder", this::payPictureOrder);
    }

    // ---- channels and prices ----

    /** A channel's price for a weight: the first weight, then each started carry step past it, plus its fees. */
    static Map<String, Object> priced(Store store, Store.Channel channel, double actual, double chargeable, String base) {
        double extra = Math.max(0, chargeable - channel.first);
        long steps = (long) Math.ceil(Store.round(extra / channel.carry, 6));
        double weight = steps == 0 ? chargeable : channel.first + steps * channel.carry;
        double transport = Store.round(channel.givePrice + steps * channel.giveAddPrice, 2);
        double costs = 0;
        List<Map<String, Object>> costList = new ArrayList<>();
        for (Map<String, Object> cost : channel.costs) {
            Map<String, Object> row = new LinkedHashMap<>(cost);
            row.put("channelId", channel.id);
            costs += ((Number) cost.get("money")).doubleValue();
            costList.add(row);
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : channel.cards) {
            Map<String, Object> row = new LinkedHashMap<>(card);
            row.put("channelId", channel.id);
            cards.add(row);
        }
        List<String> notAllowed = new ArrayList<>();
        List<Map<String, Object>> restricts = new ArrayList<>();
        for (Integer type : channel.notAllowTypes) {
            for (Store.ProductType productType : store.seed.productTypes) {
                if (productType.dataValue == type) {
                    notAllowed.add(productType.dataName);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("channelid", channel.id);
                    row.put("natureid", type);
                    row.put("typeName", productType.dataName);
                    restricts.add(row);
                }
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", channel.id);
        row.put("name", channel.name);
        row.put("period", channel.period);
        row.put("sendDays", channel.sendDays);
        row.put("estimatedTime", channel.sendDays);
        row.put("sort", channel.sort);
        row.put("state", 1);
        row.put("channelLogo", base + channel.channelLogo);
        row.put("channelIcon", base + channel.channelLogo);
        row.put("remarks", channel.remarks);
        row.put("first", channel.first);
        row.put("givePrice", channel.givePrice);
        row.put("carry", channel.carry);
        row.put("giveAddPrice", channel.giveAddPrice);
        row.put("begWt", channel.begWt);
        row.put("endWt", channel.endWt);
        row.put("limitWeight", channel.limitWeight);
        row.put("actualWeight", Store.round(actual, 2));
        row.put("weight", Store.round(weight, 2));
        row.put("transportMoney", transport);
        row.put("costTotalMoney", Store.round(costs, 2));
        row.put("totalMoney", Store.round(transport + costs, 2));
        row.put("notAllowTypeName", notAllowed.isEmpty() ? "无" : String.join(",", notAllowed));
        row.put("channelCostList", costList);
        row.put("channelCardList", cards);
        row.put("channelProvinceList", new ArrayList<>());
        row.put("channelRestrictList", restricts);
        return row;
    }

    /** Which list a channel falls in for a destination, warehouse, goods and weight; null when it doesn't serve them. */
    static String fit(Store.Channel channel, int area, String whId, Set<Integer> types, double weight) {
        if (!channel.areas.contains(area) || !whId.isEmpty() && !channel.whids.contains(Integer.parseInt(whId))) {
            return null;
        }
        for (Integer type : types) {
            if (channel.notAllowTypes.contains(type)) {
                return "typeNotAllowedChannelList";
            }
        }
        if (weight < channel.begWt || weight > channel.endWt) {
            return "weightOutChannelList";
        }
        return "channelList";
    }

    /** The channels in three lists, each sorted: 1 by the channel's own order, 2 by price, 3 by days. */
    private Map<String, Object> channels(int area, String whId, Set<Integer> types, double actual, double chargeable, String sort) {
        Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();
        for (String name : Arrays.asList("channelList", "typeNotAllowedChannelList", "weightOutChannelList")) {
            lists.put(name, new ArrayList<>());
        }
        for (Store.Channel channel : store.seed.channels) {
            String list = fit(channel, area, whId, types, chargeable);
            if (list != null) {
                Map<String, Object> row = priced(store, channel, actual, chargeable, backend.url());
                row.put("area", area);
                row.put("whid", whId.isEmpty() ? channel.whids.get(0) : Integer.parseInt(whId));
                lists.get(list).add(row);
            }
        }
        Comparator<Map<String, Object>> order;
        switch (sort) {
            case "2":
                order = Comparator.comparingDouble(row -> (Double) row.get("totalMoney"));
                break;
            case "3":
                order = Comparator.comparingInt(row -> (Integer) row.get("sendDays"));
                break;
            default:
                order = Comparator.comparingInt(row -> (Integer) row.get("sort"));
                break;
        }
        Map<String, Object> answer = Backend.answer(200, "操作成功");
        for (Map.Entry<String, List<Map<String, Object>>> list : lists.entrySet()) {
            list.getValue().sort(order);
            answer.put(list.getKey(), list.getValue());
        }
        return answer;
    }

    private static Set<Integer> ints(String joined) {
        Set<Integer> found = new LinkedHashSet<>();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty()) {
                found.add(Integer.parseInt(part.trim()));
            }
        }
        return found;
    }

    private Map<String, Object> estimate(Backend.Call call) {
        double weight;
        try {
            weight = Double.parseDouble(call.param("esWeight"));
        } catch (NumberFormatException e) {
            weight = 0;
        }
        if (weight <= 0) {
            return Backend.fail("请输入正确的包裹重量");
        }
        if (call.param("area").isEmpty()) {
            return Backend.fail("请选择收货区域");
        }
        return channels(Integer.parseInt(call.param("area")), call.param("whId"), ints(call.param("productType")),
                weight, weight, call.param("type"));
    }

    /** The client's parcels named by a list of ids, each in storage; null when one is not. */
    List<Store.Parcel> stored(Store.Client client, String ids) {
        List<Store.Parcel> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Store.Parcel parcel = parcel(client, id.trim());
            if (parcel == null || parcel.state != 2) {
                return null;
            }
            found.add(parcel);
        }
        return found;
    }

    /** Real weight, and the weight charged: the larger of the real and the volume weight of the parcels. */
    static double[] weights(List<Store.Parcel> parcels) {
        double actual = 0;
        double volume = 0;
        for (Store.Parcel parcel : parcels) {
            actual += parcel.actualweight == null ? 0 : parcel.actualweight;
            volume += parcel.length * parcel.width * parcel.height / VOLUME_DIVISOR;
        }
        return new double[]{actual, Math.max(actual, volume)};
    }

    static Set<Integer> types(List<Store.Parcel> parcels) {
        Set<Integer> types = new LinkedHashSet<>();
        for (Store.Parcel parcel : parcels) {
            types.addAll(ints(parcel.ty == null ? "" : parcel.ty));
        }
        return types;
    }

    Store.Address address(Store.Client client, String id) {
        for (Store.Address address : Store.of(client, store.addresses)) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    private Map<String, Object> searchChannel(Backend.Call call) {
        List<Store.Parcel> parcels = stored(call.client, call.param("ids"));
        if (parcels == null) {
            return Backend.fail("该包裹不在可打包状态，请勿重复操作");
        }
        Store.Address address = address(call.client, call.param("addressId"));
        if (address == null) {
            return Backend.fail("请选择收货地址");
        }
        double[] weights = weights(parcels);
        return channels(address.areaid, String.valueOf(parcels.get(0).warehouseId), types(parcels),
                weights[0], weights[1], "1");
    }

    // ---- parcels ----

    Store.Parcel parcel(Store.Client client, String id) {
        for (Store.Parcel parcel : Store.of(client, store.parcels)) {
            if (String.valueOf(parcel.id).equals(id)) {
                return parcel;
            }
        }
        return null;
    }

    private Store.Warehouse warehouse(String id) {
        for (Store.Warehouse warehouse : store.seed.warehouses) {
            if (warehouse.id.equals(id)) {
                return warehouse;
            }
        }
        return null;
    }

    /** Fills a parcel from a forecast or an edit; a message when the input is refused. */
    private String fill(Store.Parcel parcel, Backend.Call call) {
        if (call.param("productName").isEmpty()) {
            return "请填写包裹名称";
        }
        if (call.param("expressNum").isEmpty()) {
            return "请填写快递单号";
        }
        List<Store.ProductType> types = new ArrayList<>();
        for (Integer type : ints(call.param("ty").replace("null", ""))) {
            for (Store.ProductType productType : store.seed.productTypes) {
                if (productType.dataId.equals(String.valueOf(type))) {
                    types.add(productType);
                }
            }
        }
        if (types.isEmpty()) {
            return "请选择您的商品类型";
        }
        Store.Warehouse warehouse = warehouse(call.param("warehouseId"));
        if (warehouse == null) {
            return "请选择仓库";
        }
        int num;
        try {
            num = Integer.parseInt(call.param("num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1) {
            return "包裹件数至少为1";
        }
        for (Store.Parcel other : store.parcels) {
            if (other != parcel && other.del == 0 && call.param("expressNum").equals(other.expressNum)) {
                return "该快递单号已经预报过了";
            }
        }
        parcel.expressNum = call.param("expressNum");
        parcel.productName = call.param("productName");
        parcel.remark = call.param("remark");
        parcel.warehouseId = Integer.parseInt(warehouse.id);
        parcel.whName = warehouse.title;
        parcel.num = num;
        parcel.checkTheGoods = call.param("checkTheGoods").equals("2") ? 2 : 1;
        parcel.invoice = call.param("invoice").equals("2") ? 2 : 1;
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        parcel.osizes.clear();
        for (Store.ProductType type : types) {
            ids.add(type.dataId);
            names.add(type.dataName);
            Store.Osize size = new Store.Osize();
            size.sizeId = store.nextId();
            size.name = parcel.productName;
            size.tyName = type.dataName;
            size.typ = type.dataId;
            size.num = num;
            parcel.osizes.add(size);
        }
        parcel.ty = String.join(",", ids);
        parcel.productTypeName = String.join(",", names);
        return null;
    }

    private Map<String, Object> forecast(Backend.Call call) {
        Store.Parcel parcel = new Store.Parcel();
        String refused = fill(parcel, call);
        if (refused != null) {
            return Backend.fail(refused);
        }
        parcel.id = store.nextId();
        parcel.client = call.client;
        parcel.userId = call.client.id;
        parcel.state = 1;
        parcel.createTime = Store.now();
        store.parcels.add(parcel);
        return Backend.answer(200, "预报成功");
    }

    private Map<String, Object> edit(Backend.Call call) {
        Store.Parcel parcel = parcel(call.client, call.param("id"));
        if (parcel == null || parcel.del == 1) {
            return Backend.fail("包裹不存在");
        }
        if (parcel.state != 1) {
            return Backend.fail("包裹已入库，不能修改");
        }
        String refused = fill(parcel, call);
        if (refused != null) {
            return Backend.fail(refused);
        }
        parcel.isUpdate = 1;
        return Backend.answer(200, "修改成功");
    }

    private Map<String, Object> delete(Backend.Call call) {
        Store.Parcel parcel = parcel(call.client, call.tail());
        if (parcel == null || parcel.del == 1) {
            return Backend.fail("包裹不存在");
        }
        if (parcel.state != 1) {
            return Backend.fail("包裹已入库，不能删除");
        }
        store.parcels.remove(parcel);
        return Backend.answer(200, "删除成功");
    }

    /** The client's live parcels, newest first. */
    private List<Store.Parcel> mine(Store.Client client) {
        List<Store.Parcel> found = new ArrayList<>();
        for (Store.Parcel parcel : Store.of(client, store.parcels)) {
            if (parcel.del == 0) {
                found.add(0, parcel);
            }
        }
        return found;
    }

    private Map<String, Object> byState(Backend.Call call) {
        int state = call.param("state").isEmpty() ? 0 : Integer.parseInt(call.param("state"));
        String whId = call.param("whId");
        List<Store.Parcel> found = new ArrayList<>();
        for (Store.Parcel parcel : mine(call.client)) {
            if ((state == 0 || parcel.state == state) && (whId.isEmpty() || whId.equals(String.valueOf(parcel.warehouseId)))) {
                found.add(parcel);
            }
        }
        Map<String, Object> answer = Backend.ok(Store.page(found, call.param("page"), call.param("limit")));
        answer.put("total", found.size());
        return answer;
    }

    /**
     * The parcels made in a period and matching a search text. Periods: 1 the last month, 2 three months,
     * 3 six months, 4 this year, 5 to 10 one to six years ago, 0 or 11 any time.
     */
    private Map<String, Object> byCreateTime(Backend.Call call) {
        String search = call.param("searchName");
        List<Store.Parcel> found = new ArrayList<>();
        for (Store.Parcel parcel : mine(call.client)) {
            if (OrderApi.inPeriod(parcel.createTime, call.param("type")) && (search.isEmpty()
                    || OrderApi.contains(parcel.productName, search) || OrderApi.contains(parcel.expressNum, search))) {
                found.add(parcel);
            }
        }
        Map<String, Object> answer = Backend.ok(Store.page(found, call.param("page"), call.param("limit")));
        answer.put("total", found.size());
        return answer;
    }

    /** Parcels that came into a warehouse with nobody's storage code, by their tracking number and courier. */
    private Map<String, Object> searchClaim(Backend.Call call) {
        String number = call.param("expressNum");
        if (number.isEmpty()) {
            return Backend.fail("请输入快递单号");
        }
        String courier = call.param("expressId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.Parcel parcel : store.parcels) {
            if (parcel.client == null && parcel.del == 0 && number.equals(parcel.expressNum)
                    && (courier.isEmpty() || courier.equals(String.valueOf(parcel.expressId)))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(parcel.id));
                row.put("expressNum", parcel.expressNum);
                row.put("productName", parcel.productName);
                row.put("warehouseId", parcel.warehouseId);
                row.put("whName", parcel.whName);
                row.put("actualweight", parcel.actualweight == null ? 0 : parcel.actualweight);
                row.put("state", parcel.state);
                row.put("createTime", parcel.createTime);
                row.put("intoTime", parcel.intoTime);
                row.put("productTypeName", parcel.productTypeName);
                row.put("osizes", parcel.osizes);
                found.add(row);
            }
        }
        if (found.isEmpty()) {
            return Backend.fail("没有找到该单号的无主包裹");
        }
        return Backend.ok(found);
    }

    private Map<String, Object> claim(Backend.Call call) {
        for (Store.Parcel parcel : store.parcels) {
            if (String.valueOf(parcel.id).equals(call.param("olId")) && parcel.del == 0) {
                if (parcel.client != null) {
                    return Backend.fail("该包裹已被认领");
                }
                parcel.client = call.client;
                parcel.userId = call.client.id;
                return Backend.answer(200, "认领成功");
            }
        }
        return Backend.fail("包裹不存在");
    }

    /** Asks the warehouse to split a stored parcel: into a number of parts (spType 1) or by destination (2). */
    private Map<String, Object> split(Backend.Call call) {
        Store.Parcel parcel = parcel(call.client, call.param("olid"));
        if (parcel == null || parcel.state != 2) {
            return Backend.fail("只有待申请的包裹可以拆分");
        }
        if (parcel.isSplit == 1) {
            return Backend.fail("该包裹已申请拆分，请勿重复提交");
        }
        if (call.param("spType").equals("1")) {
            int parts;
            try {
                parts = Integer.parseInt(call.param("splitNum"));
            } catch (NumberFormatException e) {
                parts = 0;
            }
            if (parts < 2) {
                return Backend.fail("拆分数量至少为2");
            }
            if (call.param("remark").isEmpty()) {
                return Backend.fail("请填写商品备注");
            }
            parcel.splitNum = parts;
            parcel.splitRemark = call.param("remark");
        } else if (call.param("spType").equals("2")) {
            if (call.param("area").isEmpty()) {
                return Backend.fail("请选择收货国家");
            }
            parcel.splitArea = call.param("area");
        } else {
            return Backend.fail("请选择拆分方式");
        }
        parcel.isSplit = 1;
        return Backend.answer(200, "拆分申请已提交");
    }

    // ---- real photos ----

    /** Photos a parcel has had bought, and how many more one group may take. */
    private int bought(Store.Parcel parcel) {
        int count = 0;
        for (Store.PictureOrder order : store.pictureOrders) {
            if (order.olId.equals(String.valueOf(parcel.id)) && order.state == 2) {
                count += order.num;
            }
        }
        return count;
    }

    private int remaining(Store.Parcel parcel) {
        return Math.min(PHOTO_GROUP_MAX, PHOTO_PARCEL_MAX - bought(parcel));
    }

    private Map<String, Object> pictures(Backend.Call call) {
        Store.Parcel parcel = parcel(call.client, call.param("olId"));
        if (parcel == null) {
            return Backend.fail("包裹不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        int bought = bought(parcel);
        data.put("isFirst", bought == 0 ? 1 : 2);
        data.put("buyCount", bought);
        data.put("remainCount", remaining(parcel));
        data.put("pictureList", parcel.pictureList);
        return Backend.ok(java.util.Collections.singletonList(data));
    }

    /**
     * An order for photos of a stored parcel: the first group takes at least 3, later ones at least 1, each
     * group at most what remains. A photo costs PHOTO_PRICE; the first photo of the first group is free.
     */
    private Map<String, Object> createPictureOrder(Backend.Call call) {
        Store.Parcel parcel = parcel(call.client, call.param("olId"));
        if (parcel == null || parcel.state != 2) {
            return Backend.fail("只有已入库的包裹可以拍照");
        }
        int num;
        try {
            num = Integer.parseInt(call.param("num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        boolean first = bought(parcel) == 0;
        if (first && num < 3) {
            return Backend.fail("第一组最少买三张");
        }
        if (num < 1) {
            return Backend.fail("最少买一张照片");
        }
        if (num > remaining(parcel)) {
            return Backend.fail("已到购买的最大数量");
        }
        Store.PictureOrder order = new Store.PictureOrder();
        order.id = String.valueOf(store.nextId());
        order.client = call.client;
        order.olId = String.valueOf(parcel.id);
        order.num = num;
        order.money = Store.round((first ? num - 1 : num) * PHOTO_PRICE, 2);
        order.remark = call.param("remark");
        order.state = 1;
        store.pictureOrders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.id);
        data.put("olId", order.olId);
        data.put("money", order.money);
        return Backend.ok(data);
    }

    /** Pays a photo order from the balance; the warehouse then takes the photos, which the parcel shows. */
    private Map<String, Object> payPictureOrder(Backend.Call call) {
        Store.PictureOrder order = store.pictureOrder(call.client, call.param("orderId"));
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        if (order.state != 1) {
            return Backend.fail("订单已支付");
        }
        if (!store.spend(call.client, order.money, "购买实拍照片")) {
            return Backend.fail("余额不足，请先充值");
        }
        order.state = 2;
        Store.Parcel parcel = parcel(call.client, order.olId);
        for (int i = 0; i < order.num; i++) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("imgPath", backend.url() + "img/photo_" + parcel.id + "_" + (parcel.pictureList.size() + 1) + ".png");
            parcel.pictureList.add(picture);
        }
        parcel.img = (String) parcel.pictureList.get(0).get("imgPath");
        return Backend.answer(200, "支付成功");
    }
}
