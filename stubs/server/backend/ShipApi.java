/*
 * Part of the stand-in for the app's backend: a shipping order made of stored parcels (its price worked
 * out here from the parcels, the channel, the services and the coupon), paid from the balance, or handed
 * to WeChat or Alipay, which pay nothing here.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class ShipApi {

    private final Backend backend;
    private final Store store;
    private final ParcelApi parcels;

    ShipApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        this.parcels = new ParcelApi(backend);
    }

    void register() {
        backend.member("POST api/orders", this::create);
        backend.member("POST api/accountPay/payOrders", this::payByBalance);
    }

    private static double money(Backend.Call call, String name) {
        try {
            return Double.parseDouble(call.param(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Map<String, Object> create(Backend.Call call) {
        List<Store.Parcel> chosen = parcels.stored(call.client, call.param("olIds"));
        if (chosen == null || call.param("olIds").isEmpty()) {
            return Backend.fail("该包裹不在可打包状态，请勿重复操作");
        }
        Store.Address address = parcels.address(call.client, call.param("addressId"));
        if (address == null) {
            return Backend.fail("请选择收货地址");
        }
        Store.Channel channel = null;
        for (Store.Channel each : store.seed.channels) {
            if (each.id.equals(call.param("channelId"))) {
                channel = each;
            }
        }
        double[] weights = ParcelApi.weights(chosen);
        String warehouse = String.valueOf(chosen.get(0).warehouseId);
        if (channel == null || !"channelList".equals(ParcelApi.fit(channel, address.areaid, warehouse, ParcelApi.types(chosen), weights[1]))) {
            return Backend.fail("请选择寄送路线");
        }
        Map<String, Object> price = ParcelApi.priced(store, channel, weights[0], weights[1], "");
        Store.Order order = new Store.Order();
        order.freight = (Double) price.get("totalMoney");
        for (String id : call.param("addServicesId").split(",")) {
            for (Store.AddServe serve : store.seed.addServices) {
                if (serve.id.equals(id.trim())) {
                    order.addServiceIds.add(serve.id);
                    order.addServicesMoney += serve.price;
                }
            }
        }
        order.insuranceMoney = Store.round(money(call, "insuranceMoney"), 2);
        if (order.insuranceMoney < 0 || order.insuranceMoney > 20) {
            return Backend.fail("保价金额最高2000元");
        }
        order.isRemoveBox = call.param("isRemoveBox").equals("2") ? 2 : 1;
        // Keeping the box adds two carry steps of weight.
        order.boxMoney = order.isRemoveBox == 2 ? 2 * channel.giveAddPrice : 0;
        order.thisIsOpenVip = call.param("isOpenVip").equals("1") ? 1 : 0;
        if (order.thisIsOpenVip == 1) {
            order.vipMoney = store.seed.vipOffer.monthPrice;
            if (call.client.isVip == 1) {
                return Backend.fail("开通会员失败");
            }
        }
        String couponId = call.param("couponId");
        Store.Coupon coupon = null;
        if (!couponId.isEmpty() && !couponId.equals("null")) {
            for (Store.Coupon each : Store.of(call.client, store.coupons)) {
                if (each.id.equals(couponId) && CouponApi.usable(each)) {
                    coupon = each;
                }
            }
            if (coupon == null) {
                return Backend.fail("优惠券不可用");
            }
            if (order.freight < coupon.couponMinMoney) {
                return Backend.fail("运费未满" + coupon.couponMinMoney + "元，不能使用该优惠券");
            }
            order.couponId = coupon.id;
            order.couponMoney = coupon.couponMoney;
        }
        if (order.thisIsOpenVip == 1 && call.param("isUseVipCoupon").equals("1")) {
            order.vipCouponMoney = VipApi.cardCoupon(store.seed.vipOffer);
            order.couponMoney += order.vipCouponMoney;
        }
        double cost = order.freight + order.addServicesMoney + order.insuranceMoney + order.boxMoney + order.vipMoney
                - order.couponMoney;
        order.cost = Store.round(Math.max(0.01, cost), 2);
        if (coupon != null) {
            coupon.state = CouponApi.USED;
        }
        order.orderId = "YM" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId();
        order.client = call.client;
        order.userId = call.client.id;
        order.state = 1;
        order.createTime = Store.now();
        order.num = chosen.size();
        order.attnPerson = address.contact;
        order.attnPhone = address.phone;
        order.attnAddress = address.address;
        order.attnProvince = address.province;
        order.attnPostcode = address.postcode;
        order.areaId = address.areaid;
        order.sheng = address.sheng;
        order.shengMing = address.shengMing;
        order.actualWeight = Store.round(weights[0], 2);
        order.gwt = (Double) price.get("weight");
        order.warehouseId = warehouse;
        order.declaredValue = money(call, "declarePrice");
        order.channelId = channel.id;
        order.transitTd = channel.id;
        for (Map<String, Object> card : channel.cards) {
            order.channelCards.add((String) card.get("cardName"));
        }
        order.channelName = channel.name;
        order.channelLogo = backend.url() + channel.channelLogo;
        order.bgType = call.param("cardType");
        order.cardName = call.param("cardName");
        order.bgNumber = call.param("card");
        order.orderRemark = call.param("remark");
        fee(order, "运费", order.freight);
        fee(order, "增值服务费", order.addServicesMoney);
        fee(order, "保价费", order.insuranceMoney);
        fee(order, "保留包装费", order.boxMoney);
        fee(order, "开卡费", order.vipMoney);
        fee(order, "优惠", -order.couponMoney);
        store.orders.add(order);
        for (Store.Parcel parcel : chosen) {
            parcel.state = 6;
            parcel.orderId = order.orderId;
            Store.OrderPackage pack = new Store.OrderPackage();
            pack.productName = parcel.productName;
            pack.productTypeName = parcel.productTypeName;
            pack.img = parcel.img;
            for (Map<String, Object> picture : parcel.pictureList) {
                pack.pictures.add((String) picture.get("imgPath"));
            }
            order.packages.add(pack);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.orderId);
        data.put("state", String.valueOf(order.state));
        data.put("cost", String.valueOf(order.cost));
        Map<String, Object> answer = Backend.ok(data);
        answer.put("msg", "订单提交成功");
        return answer;
    }

    /** A fee line of the order's price, for an amount that is charged (or taken off). */
    private static void fee(Store.Order order, String name, double cost) {
        if (cost != 0) {
            Store.OrderFee fee = new Store.OrderFee();
            fee.costName = name;
            fee.cost = Store.round(cost, 2);
            order.fees.add(fee);
        }
    }

    private Map<String, Object> payByBalance(Backend.Call call) {
        Store.Order order = store.order(call.client, call.param("orderId"));
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        if (order.state != 1) {
            return Backend.fail("该订单不是待付款状态");
        }
        if (!store.spend(call.client, order.cost, "支付运单" + order.orderId)) {
            return Backend.fail("余额不足，请先充值");
        }
        order.state = 2;
        if (order.thisIsOpenVip == 1) {
            new VipApi(backend).grant(call.client, 1, order.vipMoney);
            // The card's coupon already taken off this order is the newest such coupon of the month just given: used here.
            Store.Coupon used = null;
            for (Store.Coupon coupon : Store.of(call.client, store.vipCoupons)) {
                if (order.vipCouponMoney > 0 && coupon.couponType != CouponApi.MALL && coupon.couponMoney == order.vipCouponMoney
                        && CouponApi.usable(coupon)) {
                    used = coupon;
                }
            }
            if (used != null) {
                used.state = CouponApi.USED;
            }
        }
        return Backend.answer(200, "支付成功");
    }
}
