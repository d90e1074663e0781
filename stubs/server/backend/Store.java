/*
 * Part of the stand-in for the app's backend: the in-memory store behind its answers, seeded from seed.json
 * beside this file (areas and other fixed catalogues).
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** An account, serialized under the keys the app's client bean reads. */
    public static class Client {
        public String id;
        public String clientNo;
        public String clientName;
        public String clientPhone;
        public String clientEmail;
        public transient String areaCode;
        public transient String password;
        public int area;
        public int gender;
        public String birthday;
        public String headPhoto;
        public int profession;
        public double accountAmount;
        public int point;
        public int isVip;
        public int isBoundPhone;
        public int isBoundEmail;
        public int isBoundWx;
        public int couponQuantity;
        public String promotionCode;
        public String createTime;
        public int isNew = 1;
        public int isGet = 1;
        public int isHasNotPayVipOrder;
        public transient int isApply;
        public transient String registrationId;
        public transient Map<String, Integer> messageSwitches = new LinkedHashMap<>();
        /** The mall's delivery address this client chose (api/store/add/upDefaultAdd): its id and type, 1 = a warehouse's, 2 = one of the client's own. */
        public transient String mallAddId;
        public transient int mallAddTy;
    }

    /** A parcel that came in for a client: state 1 awaiting storage, 2 awaiting application, 6 applied, 7 shipped. */
    public static class Parcel {
        public int id;
        public transient Client client;
        public int state;
        public String createTime;
    }

    /** A shipping order: state 1 to pay, 2 to ship, 3 packing, 4 to receive, 5 completed. */
    public static class Order {
        public String orderId;
        public transient Client client;
        public int state;
        public int isEvaluate;
        public int isProblemparts;
        public double cost;
        public String createTime;
    }

    /** A mall order: status 1 to pay, 2 to ship, 3 shipped, 4 completed; products not yet reviewed. */
    public static class StoreOrder {
        public int id;
        public transient Client client;
        public transient int status;
        public List<Map<String, Object>> products = new ArrayList<>();
        public transient boolean replied;
        /** The money, address, payment, refund and shipping details of a mall order (StoreOrderApi). */
        public transient String orderId;
        public transient String createTime;
        public transient String payTime;
        public transient String signTime;
        public transient int payType;
        public transient double totalPrice;
        public transient double couponPrice;
        public transient double payPostage;
        public transient double payPrice;
        public transient String couponId;
        public transient String userName;
        public transient String userPhone;
        public transient String userAddress;
        public transient String remark;
        /** 0 none, 1 a refund is asked for, 2 refunded. */
        public transient int refundStatus;
        public transient String refundReason;
        public transient String refundExplain;
        public transient String refundReasonTime;
        public transient List<String> refundImages = new ArrayList<>();
        public transient String deliveryName;
        public transient String deliveryId;
        public transient String deliveryTime;
    }

    /** A recipient address of a client, under the keys of the app's address bean; also the mall's own addresses. */
    public static class Address {
        public String id;
        public transient Client client;
        public String clientNo;
        public String contact;
        public String phone;
        public String address;
        public String postcode;
        public String province;
        public int areaid;
        public int sheng;
        public String shengMing;
        public String code;
        public String codeName;
        public String codeType;
        public int codeTypeId;
        public Integer isdefaultAddress;
        public String userId;
    }

    public static class Notifier {
        public int id;
        public transient Client client;
        public String title;
        public String content;
        public int isRead;
        public String createTime;
    }

    public static class Coupon {
        public String id;
        public transient Client client;
        public int state;
        public String couponName;
        public double couponMoney;
        public double couponMinMoney;
        public String couponRestrictDesc;
        public int couponRestrictChannel;
        public String channelNames;
        public String couponGetTime;
        public String couponExpireTime;
        /** The mall order that a coupon paid into (0 while unused). */
        public transient int usedByStoreOrder;
        /** 1 = a forwarding (express) coupon, 2 = a mall coupon. */
        public int couponType;
        /** With couponRestrictChannel 1: the ids of the channels it is good for, comma-separated. */
        public String channelIds;
    }

    /** One entry of the mall catalogue, serialized under the keys of the product list bean. */
    public static class Product {
        public int id;
        public String storeName;
        public String image;
        public double price;
        public double otPrice;
        public int sale;
        public int stock;
        public int isNew;
        public int isHot;
        public int isBest;
        public int isVip;
        public double vipDiscount;
        public double vipDiscountCost;
        public int nationAstrict;
        public int cateId;
        public transient double seckillPrice;
    }

    public static class Category {
        public int id;
        public String cateName;
        public String pic;
        public List<Category> categorys;
    }

    public static class Banner {
        public transient int type;
        public String imgUrl;
        public int externalLinks;
        public String url;
        public Integer param;
    }

    public static class CartItem {
        public int id;
        public transient Client client;
        public int productId;
        public int cartNum;
        public String suk;
        public boolean ischeck;
        /** 1 a normal product, 2 a flash sale; and the chosen specification. */
        public transient int type = 1;
        public transient int attrId;
    }


    /** A product's detail page: pictures, HTML description, postage, weight, origin, attribute groups, SKUs. */
    public static class ProductDetail {
        public int productId;
        public List<String> images = new ArrayList<>();
        public String description;
        public double postage;
        public double weight;
        public String opt;
        /** Attribute groups such as 颜色 [白, 黑]; a SKU's suk joins one value of each group with ",". */
        public List<ProductAttr> attrs = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
    }

    public static class ProductAttr {
        public String attrName;
        public List<String> values = new ArrayList<>();
    }

    /** One SKU of a product (the attrId of cart requests), with its own price and stock. */
    public static class Sku {
        public int id;
        public int productId;
        public String suk;
        public String image;
        public double price;
        public int stock;
        public int isDefault;
    }

    /** A review of a product, under the keys of the product review list bean (EvaListBean) and what it belongs to. */
    public static class Reply {
        public int id;
        public transient Client client;
        public int productId;
        public int orderId;
        public String suk;
        public String nickname;
        public String avatar;
        public String comments;
        /** 1 to 5 stars: 4 and 5 are good, 3 medium, 1 and 2 bad. */
        public int productScore;
        public int serviceScore;
        public List<String> images = new ArrayList<>();
        public String createTime;
    }

    /** A favourite of a client: a product, type 1 ordinary or 2 flash sale. */
    public static class Relation {
        public int id;
        public transient Client client;
        public int productId;
        public int type;
        public String createTime;
    }

    /** A verification code that was "sent" to a phone number or an e-mail address. */
    public static class SentCode {
        public final String target;
        public final String code;

        SentCode(String target, String code) {
            this.target = target;
            this.code = code;
        }
    }

    public static class Area {
        public int id;
        public String name;
        public String areacode;
        public String cardIds;
        public boolean alwaysUse;
    }

    public static class Seed {
        public List<Area> areas = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<Category> categories = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<Coupon> newClientCoupons = new ArrayList<>();
        public List<ProductDetail> productDetails = new ArrayList<>();
        public List<Reply> replies = new ArrayList<>();
        /** Section banners by id (api/banner/{id}); and banners added to the list ones (types are read from the raw seed). */
        public Map<String, Banner> sectionBanners = new LinkedHashMap<>();
        public List<Banner> moreBanners = new ArrayList<>();
        /** The regions of the address picker by their code ("sheng"): "country name", as the picker shows them. */
        public Map<Integer, String> regions = new HashMap<>();
        /** The warehouses' own addresses that mall orders may be delivered to. */
        public List<Address> houseAddresses = new ArrayList<>();
        /** The kind (couponType) of each coupon of the new-client pack, by its name. */
        public Map<String, Integer> newClientCouponTypes = new HashMap<>();

        /** The seed names pictures by path; the app gets them as addresses on the server. */
        void placeImages(String base) {
            for (Banner banner : banners) {
                banner.imgUrl = base + banner.imgUrl;
            }
            for (Product product : products) {
                product.image = base + product.image;
            }
            for (Category category : categories) {
                category.pic = base + category.pic;
                for (Category child : category.categorys) {
                    child.pic = base + child.pic;
                }
            }
        }
    }

    public final Seed seed;
    public final List<Client> clients = new ArrayList<>();
    public final Map<String, Client> tokens = new HashMap<>();
    public final Map<String, SentCode> codes = new LinkedHashMap<>();
    public final List<Parcel> parcels = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<StoreOrder> storeOrders = new ArrayList<>();
    public final List<Notifier> notifiers = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    /** Uploaded files by name, served back under /files/. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<CartItem> cart = new ArrayList<>();
    /** Items put aside by "buy now": they make an order but are not shown in the cart. */
    public final List<CartItem> buyNow = new ArrayList<>();
    /** Product reviews, the seeded ones first. */
    public final List<Reply> replies = new ArrayList<>();
    public final List<Relation> relations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public Store() {
        seed = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), Seed.class);
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String daysFromNow(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A new account with its number; the caller binds its phone or e-mail. */
    public synchronized Client addClient(String password) {
        Client client = new Client();
        int id = nextId();
        client.id = String.valueOf(id);
        client.clientNo = String.format("YM%06d", id);
        client.clientName = client.clientNo;
        client.promotionCode = client.clientNo;
        client.password = password;
        client.createTime = now();
        clients.add(client);
        return client;
    }

    public Client byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The account whose phone, e-mail or number is the given user name. */
    public Client byUsername(String username) {
        for (Client client : clients) {
            if (username.equals(client.clientPhone) || username.equals(client.clientEmail) || username.equals(client.clientNo)) {
                return client;
            }
        }
        return null;
    }

    public Product product(int id) {
        for (Product product : seed.products) {
            if (product.id == id) {
                return product;
            }
        }
        return null;
    }

    /** A product's detail page with its SKUs, or null. */
    public ProductDetail detail(int productId) {
        for (ProductDetail detail : seed.productDetails) {
            if (detail.productId == productId) {
                return detail;
            }
        }
        return null;
    }

    /** A SKU by its id (the attrId of cart requests), or null. */
    public Sku sku(int id) {
        for (ProductDetail detail : seed.productDetails) {
            for (Sku sku : detail.skus) {
                if (sku.id == id) {
                    return sku;
                }
            }
        }
        return null;
    }

    /** The items of a list that belong to a client, kept by a "client" field. */
    public static <T> List<T> of(Client client, List<T> all) {
        List<T> mine = new ArrayList<>();
        for (T item : all) {
            try {
                if (item.getClass().getField("client").get(item) == client) {
                    mine.add(item);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return mine;
    }

    /** One page of a list: page counts from 1; a missing page or limit gives the whole list. */
    public static <T> List<T> page(List<T> all, String page, String limit) {
        if (page.isEmpty() || limit.isEmpty()) {
            return all;
        }
        int size = Integer.parseInt(limit);
        int from = Math.min(all.size(), (Integer.parseInt(page) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public String login(Client client) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, client);
        return token;
    }

    /** Makes a six-digit code for the target, logs it as if sent, and returns the key that names it. */
    public String sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1000000));
        String key = UUID.randomUUID().toString();
        codes.put(key, new SentCode(target, code));
        System.out.println("[backend] code for " + target + ": " + code);
        return key;
    }

    /** The code last sent to a target, as a person would read it on the phone or in the mailbox. */
    public synchronized String lastCode(String target) {
        String last = null;
        for (SentCode sent : codes.values()) {
            if (sent.target.equals(target)) {
                last = sent.code;
            }
        }
        return last;
    }

    /** Whether the key names a code sent to this target with this value; a used code is spent. */
    public boolean checkCode(String key, String target, String code) {
        SentCode sent = codes.get(key);
        if (sent == null || !sent.target.equals(target) || !sent.code.equals(code)) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** The shop ships a paid mall order with a carrier and a tracking number, as its staff would. */
    public synchronized void shipStoreOrder(StoreOrder order, String carrier, String number) {
        order.status = 3;
        order.deliveryName = carrier;
        order.deliveryId = number;
        order.deliveryTime = now();
    }

    /** The shop grants a mall order's refund; what was paid from the balance goes back to it. */
    public synchronized void refundStoreOrder(StoreOrder order) {
        order.refundStatus = 2;
        if (order.payType == 1) {
            order.client.accountAmount = Math.round((order.client.accountAmount + order.payPrice) * 100) / 100.0;
        }
    }
}
