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
        public transient int isApply = 1;
        public transient String registrationId;
        public transient Map<String, Integer> messageSwitches = new LinkedHashMap<>();
        /** The partner whose invitation brought this client, and what its partner application said. */
        public transient Client inviter;
        public transient Map<String, String> partnerApplication;
        /** Invite rewards claimed, and the partner tasks whose completion was already shown. */
        public transient int inviteRewards;
        public transient List<Integer> tasksShown = new ArrayList<>();
        /** The mall's delivery address this client chose (api/store/add/upDefaultAdd): its id and type, 1 = a warehouse's, 2 = one of the client's own. */
        public transient String mallAddId;
        public transient int mallAddTy;
        /** The name of the area the client picked in the profile (areaName of the client bean). */
        public String areaName;
        /** The WeChat code the account was bound with, kept as an opaque identity. */
        public transient String wxCode;
        /** VIP until this time ("yyyy-MM-dd HH:mm:ss"); null when never a member. */
        public String vipExpireTime;
        /** Days since the membership ran out; 0 while a member or never one. */
        public int vipExpireDay;
        public double vipTotalSaveMoney;
        /** The VIP prices as the seed's offer gives them, shown with the account. */
        public double monthPrice = VipOffer.current.monthPrice;
        public double quarterPrice = VipOffer.current.quarterPrice;
        public double quarterOriginalPrice = VipOffer.current.quarterOriginalPrice;
        /** The newest app version, which the app compares with its own; set from the seed when a backend starts. */
        public String androidVersion = latestAndroidVersion;
        static String latestAndroidVersion;
    }

    /** A partner's earnings record: state 3 earned from a team member's order, 2 withdrawn. */
    public static class GenCost {
        public transient Client client;
        public transient Client from;
        public transient double orderMoney;
        public String remark;
        public String createTime;
        public double acquisition;
        public double remainingSum;
        public int state;
    }

    /** The Alipay account that a partner's earnings are withdrawn to. */
    public static class GenAccount {
        public String id;
        public transient Client client;
        public String userName;
        public String accountNumber;
    }

    /** A line of a client's balance statement: ty 1 money in, 2 money out; over is the balance after. */
    public static class Cost {
        public transient Client client;
        public double cost;
        public double over;
        public int ty;
        public String remark;
        public String createTime;
    }

    /** An application to become an agent (BusinessServiceActivity). */
    public static class AgentApplication {
        public transient Client client;
        public String name;
        public String phone;
        public String email;
        public String locationId;
        public String userType;
        public String remark;
    }

    /** A parcel that came in for a client: state 1 awaiting storage, 2 awaiting application, 6 applied, 7 shipped. */
    public static class Parcel {
        public int id;
        public transient Client client;
        public int state;
        public String createTime;
        public String userId;
        public String expressNum;
        /** The courier that brought it, as the claim search picks it. */
        public int expressId;
        public String productName;
        public String productTypeName;
        public String remark;
        public String ty;
        public int warehouseId;
        public String whName;
        public int num;
        public int checkTheGoods;
        public int invoice;
        public int isSplit;
        public int isUpdate;
        public int del;
        public Double actualweight;
        public String intoTime;
        public String orderId;
        public String img;
        public List<Osize> osizes = new ArrayList<>();
        public List<Map<String, Object>> pictureList = new ArrayList<>();
        /** Size in centimetres, measured by the warehouse; the volume weight is length x width x height / 6000. */
        public transient double length;
        public transient double width;
        public transient double height;
        public transient int splitNum;
        public transient String splitRemark;
        public transient String splitArea;
    }

    /** One kind of goods in a parcel, under the keys of the parcel bean's osizes. */
    public static class Osize {
        public long sizeId;
        public String name;
        public String tyName;
        public String typ;
        public int num;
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
        public String packingTime;
        public String outTime;
        public String signforTime;
        public String userId;
        public int num;
        public String attnPerson;
        public String attnPhone;
        public String attnAddress;
        public double actualWeight;
        public String warehouseId;
        public String transitTd;
        public String orderExpreNum;
        public String attnProvince;
        public String attnPostcode;
        public double outWeight;
        public double ckMoney;
        public double dfMoney;
        public String cardName;
        public String channelName;
        public String channelLogo;
        public String orderPackPerson;
        public int thisIsOpenVip;
        public int allServer;
        public String evaluateRemark;
        /** The packages the order ships, with their photos; the fee lines of its price. */
        public transient List<OrderPackage> packages = new ArrayList<>();
        public transient List<OrderFee> fees = new ArrayList<>();
        /** Tracking events, oldest first, as the warehouse and the carrier report them. */
        public transient List<OrderTrack> tracks = new ArrayList<>();
        /** The ID documents that the order's channel (transitTd) accepts. */
        public transient List<String> channelCards = new ArrayList<>();
        public transient OrderProblem problem;
        public transient OrderEvaluation evaluation;
        public double declaredValue;
        public int areaId;
        public double gwt;
        public String bgType;
        public String bgNumber;
        public int sheng;
        public String shengMing;
        /** What the order was made of when it was created; the cost above is their sum. */
        public transient String channelId;
        public transient double freight;
        public transient List<String> addServiceIds = new ArrayList<>();
        public transient double addServicesMoney;
        public transient double insuranceMoney;
        public transient double boxMoney;
        public transient String couponId;
        public transient double couponMoney;
        /** The VIP card's coupon taken off with the card opened on this order (0 when not). */
        public transient double vipCouponMoney;
        public transient int isRemoveBox;
        public transient double vipMoney;
        public transient String orderRemark;
    }

    /** One package of a shipping order, under the keys of the order detail's package bean. */
    public static class OrderPackage {
        public String orderId;
        public String productName;
        public String productTypeName;
        public String img;
        public List<String> pictures = new ArrayList<>();
    }

    /** One fee line of a shipping order's price. */
    public static class OrderFee {
        public String costName;
        public double cost;
    }

    /** One tracking event of a shipping order. */
    public static class OrderTrack {
        public String date;
        public String statusDescription;
    }

    /**
     * A problem the warehouse raised on a shipping order. ptype: 1 the address and ID must change, 2 proof
     * pictures are wanted, 3 both, 4 nothing to do. proState and state: 1 waiting for the client, 2 submitted.
     */
    public static class OrderProblem {
        public String id;
        public String orderId;
        public String userNo;
        public String myRemark;
        public int state = 1;
        public int proState = 1;
        public int ptype;
        public String createTime;
        public String disposeTime;
        public String receiverName;
        public String receiverPhone;
        public String receiverAddress;
        public String receiverPostcode;
        public String receiverCodeType;
        public String receiverCodeName;
        public String receiverCodeNum;
        public List<String> imgs = new ArrayList<>();
    }

    /** A client's evaluation of a completed shipping order (scores 1 to 5). */
    public static class OrderEvaluation {
        public String orderId;
        public String packPerson;
        public int packServe;
        public int expressServe;
        public int allServe;
        public String remark;
        public String createTime;
        public List<String> imgs = new ArrayList<>();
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
        /** Kind of notice (1 system, 2 activity, 3 coupon) and where a tap leads: a web link or a screen number. */
        public int ty = 1;
        public int externalLinks;
        public String url;
        public Integer param;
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
        public double seckillPrice;
    }

    public static class Category {
        public int id;
        public String cateName;
        public String pic;
        public List<Category> categorys;
    }

    public static class Banner {
        public int type;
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

    /** An entry of a dictionary such as the professions: the label shown and the value sent. */
    public static class Dict {
        public String dictLabel;
        public String dictSort;
    }

    /** A partner task: invite so many friends to earn experience. */
    public static class PartnerTask {
        public int taskId;
        public String taskName;
        public String taskRemark;
        public int taskInviteNum;
        public int taskGetExperienceNum;
    }

    /** The partner programme: the invite reward, the bonus ratio by experience, and the tasks. */
    public static class PartnerProgramme {
        public int needInviteNum;
        public String couponName;
        public double couponPrice;
        public double couponMinMoney;
        public int[] levelExperience;
        public double[] levelRatio;
        public List<PartnerTask> tasks = new ArrayList<>();
        public String shareMainTitle;
        public String shareSubTitle;
    }

    /** The VIP offer of the seed: prices of one and three months, the coupons a month brings, add-on packages. */
    public static class VipOffer {
        /** The offer in force, for the prices that every account shows. */
        static VipOffer current = new VipOffer();
        public double monthPrice;
        public double quarterPrice;
        public double quarterOriginalPrice;
        /** The coupons a member gets for each month bought. */
        public List<Coupon> monthCoupons = new ArrayList<>();
        public List<AddPackage> addPackages = new ArrayList<>();
    }

    /** A VIP add-on package: num coupons of couponMoney each, for price. */
    public static class AddPackage {
        public int addId;
        public String addName;
        public int num;
        public double price;
        public double originalPrice;
        public double couponMoney;
        public double couponMinMoney;
        /** The kind of the coupons it gives, as a coupon's couponType. */
        public int couponType;
    }

    /** A VIP purchase or an add-on package bought by a client, paid from the balance. */
    public static class VipPurchase {
        public transient Client client;
        /** 0 for a membership, else the add-on package's addId. */
        public int addId;
        public int months;
        public double amount;
        public String createTime;
    }

    /** An order of the outside payment services (WeChat, Alipay): created unpaid, paid only by them. */
    public static class SdkPayOrder {
        public String id;
        public transient Client client;
        public int ty;
        public int orderType;
        public String typeNum;
        public String orderId;
        public double amount;
        public boolean paid;
        public String createTime;
    }

    /** A product of the points mall; productType 1 goods (into the warehouse), 2 a coupon. */
    public static class PointProduct {
        public int id;
        public String name;
        public String mainImg;
        public String detailImg;
        public String specification;
        public double weight;
        public int price;
        public String unitName;
        public int allStock;
        public int remainStock;
        public int isShow;
        public int isHot;
        public int productType;
        public String description;
        public String createTime;
        public Integer couponUseDay;
        public int isJoinVipDiscount;
        public double vipDiscount;
        /** For a coupon: its value and the least amount it applies to. */
        public double couponMoney;
        public double couponMinMoney;
    }

    /** A day's sign-in: the date, the streak it made and the points it gave. */
    public static class SignIn {
        public int id;
        public transient Client client;
        public String date;
        public int continueDays;
        public int point;
        public String createTime;
    }

    /** A change of a client's points: positive when earned, negative when spent. */
    public static class PointRecord {
        public transient Client client;
        public int point;
        public String remark;
        public String createTime;
    }

    /** A redemption in the points mall. */
    public static class PointOrder {
        public String id;
        public transient Client client;
        public transient int productId;
        public int payPoint;
        public int productType;
        public String remark;
        public String createTime;
    }

    /** A community category; top-level ones hold their children. */
    public static class CommunityCategory {
        public int id;
        public String cateName;
        public List<CommunityCategory> children = new ArrayList<>();
    }

    /** A category that a client follows. */
    public static class ClientCategory {
        public int id;
        public transient Client client;
        public int cateId;
        public String cateName;
    }

    /** An item offered in the community; seeded ones have no owner. */
    public static class CommunityProduct {
        public int id;
        public transient Client client;
        public int cateId;
        public String productName;
        public String productMainImg;
        public double productPrice;
    }

    public static class CommunityPost {
        public int id;
        public transient Client client;
        public String title;
        public String createTime;
    }

    /** A community notice (type 1) or piece of intelligence (type 2). */
    public static class Inform {
        public int type;
        public String mainTitle;
        public String secondTitle;
        public String imgPath;
    }

    /** A message to a client from another: type 1 a comment, 2 a follow. */
    public static class InteractMessage {
        public transient Client client;
        public int type;
        public String clientNo;
        public String headPhoto;
        public String productMessage;
        public String createTime;
    }

    /** A question of the FAQ, in section 1 (shipping) or 2 (mall guide), with its answer in parts. */
    public static class Faq {
        public int fid;
        public int type;
        public String title;
        public List<FaqPart> parts = new ArrayList<>();
    }

    /** One part of an answer: ty 1 text, 2 a picture. */
    public static class FaqPart {
        public int ty;
        public String info;
    }

    public static class Protocol {
        public int protocolType;
        public String protocolContent;
    }

    /** Feedback of a client: state 1 new, 2 not adopted, 3 adopted. */
    public static class Feedback {
        public int id;
        public transient Client client;
        public String problem;
        public String contact;
        public int state = 1;
        public String createTime;
        public List<Map<String, String>> imgList = new ArrayList<>();
    }

    /** A receiving warehouse, under the keys of the warehouse bean. */
    public static class Warehouse {
        public String id;
        public String title;
        public String province;
        public String city;
        public String address;
        public String postcode;
        public String attnPerson;
        public String tel;
    }

    /** A kind of goods: the estimate sends its dataValue, the forecast its dataId. */
    public static class ProductType {
        public String dataId;
        public String dataName;
        public int dataValue;
    }

    /** A shipping channel and its rates: first weight (kg) at givePrice, then each carry kg at giveAddPrice. */
    public static class Channel {
        public String id;
        public String name;
        public String period;
        public int sendDays;
        public int sort;
        public String channelLogo;
        public String remarks;
        public double first;
        public double givePrice;
        public double carry;
        public double giveAddPrice;
        public double begWt;
        public double endWt;
        public double limitWeight;
        public List<Integer> areas = new ArrayList<>();
        public List<Integer> whids = new ArrayList<>();
        public List<Integer> notAllowTypes = new ArrayList<>();
        public List<Map<String, Object>> costs = new ArrayList<>();
        public List<Map<String, Object>> cards = new ArrayList<>();
    }

    /** A value-added service a shipping order may ask for. */
    public static class AddServe {
        public String id;
        public String name;
        public double price;
    }

    /** Paid requests for real photos of a stored parcel. */
    public static class PictureOrder {
        public String id;
        public transient Client client;
        public String olId;
        public int num;
        public double money;
        public String remark;
        public int state;
    }

    public static class Seed {
        public List<Dict> professions = new ArrayList<>();
        public PartnerProgramme partnerProgramme;
        public List<CommunityCategory> communityCategories = new ArrayList<>();
        public List<CommunityProduct> communityProducts = new ArrayList<>();
        public List<Inform> informs = new ArrayList<>();
        public List<Faq> faqs = new ArrayList<>();
        public List<Protocol> protocols = new ArrayList<>();
        public String androidVersion;
        public List<Area> areas = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<Category> categories = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<Coupon> newClientCoupons = new ArrayList<>();
        public List<ProductDetail> productDetails = new ArrayList<>();
        public List<Reply> replies = new ArrayList<>();
        /** Section banners by id (api/banner/{id}); and banners added to the list ones (types are read from the raw seed). */
        public Map<String, Banner> sectionBanners = new LinkedHashMap<>();
        /** The regions of the address picker by their code ("sheng"): "country name", as the picker shows them. */
        public Map<Integer, String> regions = new HashMap<>();
        /** The warehouses' own addresses that mall orders may be delivered to. */
        public List<Address> houseAddresses = new ArrayList<>();
        /** The kind (couponType) of each coupon of the new-client pack, by its name. */
        public Map<String, Integer> newClientCouponTypes = new HashMap<>();
        public VipOffer vipOffer = new VipOffer();
        public List<PointProduct> pointProducts = new ArrayList<>();
        /** Points for the first to the seventh day of a sign-in streak. */
        public List<Integer> signPoints = new ArrayList<>();
        public List<Warehouse> warehouses = new ArrayList<>();
        public List<ProductType> productTypes = new ArrayList<>();
        public List<Channel> channels = new ArrayList<>();
        public List<AddServe> addServices = new ArrayList<>();
        public List<Map<String, Object>> cardTypes = new ArrayList<>();
        public List<Map<String, Object>> trackcoms = new ArrayList<>();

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
    public final List<GenCost> genCosts = new ArrayList<>();
    public final List<GenAccount> genAccounts = new ArrayList<>();
    public final List<Cost> costs = new ArrayList<>();
    public final List<AgentApplication> agentApplications = new ArrayList<>();
    /** Uploaded files by name, served back under /files/. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<CartItem> cart = new ArrayList<>();
    public final List<VipPurchase> vipPurchases = new ArrayList<>();
    /** The coupons that membership and add-on packages gave (each one is in coupons too). */
    public final List<Coupon> vipCoupons = new ArrayList<>();
    public final List<SdkPayOrder> sdkPayOrders = new ArrayList<>();
    public final List<SignIn> signIns = new ArrayList<>();
    public final List<PointRecord> pointRecords = new ArrayList<>();
    public final List<PointOrder> pointOrders = new ArrayList<>();
    public final List<ClientCategory> clientCategories = new ArrayList<>();
    /** Items and posts that clients put in the community. */
    public final List<CommunityProduct> communityProducts = new ArrayList<>();
    public final List<CommunityPost> communityPosts = new ArrayList<>();
    public final List<InteractMessage> interactMessages = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<PictureOrder> pictureOrders = new ArrayList<>();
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

    /** Gives a client a new, unused coupon. */
    public Coupon giveCoupon(Client client, String name, double money, double minMoney, String desc, String got, String expires) {
        Coupon coupon = new Coupon();
        coupon.id = String.valueOf(nextId());
        coupon.client = client;
        coupon.couponName = name;
        coupon.couponMoney = money;
        coupon.couponMinMoney = minMoney;
        coupon.couponRestrictDesc = desc;
        coupon.couponGetTime = got;
        coupon.couponExpireTime = expires;
        coupons.add(coupon);
        return coupon;
    }

    /** A client's shipping order by its order number. */
    public Order order(Client client, String orderId) {
        for (Order order : of(client, orders)) {
            if (order.orderId.equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /** A client's mall order by its id. */
    public StoreOrder storeOrder(Client client, String id) {
        for (StoreOrder order : of(client, storeOrders)) {
            if (String.valueOf(order.id).equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** A client's order for real photos by its id. */
    public PictureOrder pictureOrder(Client client, String id) {
        for (PictureOrder order : of(client, pictureOrders)) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** Money and weights are kept to a number of decimal places, rounded half up. */
    public static double round(double value, int places) {
        return new java.math.BigDecimal(value).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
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

    /** Takes money from a client's balance with a statement line; refused (false) past the balance. */
    public synchronized boolean spend(Client client, double money, String remark) {
        if (money < 0 || money > client.accountAmount + 1e-9) {
            return false;
        }
        client.accountAmount = round(client.accountAmount - money, 2);
        statement(client, money, 2, remark);
        if (money > 0 && client.inviter != null && client.inviter.isApply == 3) {
            earn(client.inviter, client, money);
        }
        return true;
    }

    /** The clients that a partner invited. */
    public List<Client> team(Client partner) {
        List<Client> team = new ArrayList<>();
        for (Client client : clients) {
            if (client.inviter == partner) {
                team.add(client);
            }
        }
        return team;
    }

    /** A partner's experience: that of the tasks its team size has completed. */
    public int experience(Client partner) {
        int experience = 0;
        for (PartnerTask task : seed.partnerProgramme.tasks) {
            experience += team(partner).size() >= task.taskInviteNum ? task.taskGetExperienceNum : 0;
        }
        return experience;
    }

    /** The bonus ratio (percent) of the highest level that a partner's experience reaches. */
    public double ratio(Client partner) {
        PartnerProgramme programme = seed.partnerProgramme;
        double ratio = 0;
        for (int i = 0; i < programme.levelExperience.length; i++) {
            ratio = experience(partner) >= programme.levelExperience[i] ? programme.levelRatio[i] : ratio;
        }
        return ratio;
    }

    /** What a partner may still withdraw: earnings less withdrawals. */
    public double earnings(Client partner) {
        double sum = 0;
        for (GenCost cost : of(partner, genCosts)) {
            sum += cost.state == 3 ? cost.acquisition : -cost.acquisition;
        }
        return round(sum, 2);
    }

    /** Books a partner's bonus on a team member's payment, at the partner's ratio. */
    private void earn(Client partner, Client member, double money) {
        GenCost cost = new GenCost();
        cost.client = partner;
        cost.from = member;
        cost.orderMoney = money;
        cost.acquisition = Math.round(money * ratio(partner)) / 100.0;
        cost.remainingSum = round(earnings(partner) + cost.acquisition, 2);
        cost.state = 3;
        cost.remark = "好友" + member.clientNo + "消费返利";
        cost.createTime = now();
        genCosts.add(0, cost);
    }

    /** Puts money on a client's balance with a statement line. */
    public synchronized void credit(Client client, double money, String remark) {
        client.accountAmount = round(client.accountAmount + money, 2);
        statement(client, money, 1, remark);
    }

    private void statement(Client client, double money, int ty, String remark) {
        Cost cost = new Cost();
        cost.client = client;
        cost.cost = money;
        cost.over = client.accountAmount;
        cost.ty = ty;
        cost.remark = remark;
        cost.createTime = now();
        costs.add(0, cost);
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

    /** The warehouse receives a forecast parcel: it weighs and measures it, and it awaits application. */
    public synchronized void receive(Parcel parcel, double weight, double length, double width, double height) {
        parcel.actualweight = weight;
        parcel.length = length;
        parcel.width = width;
        parcel.height = height;
        parcel.intoTime = now();
        parcel.state = 2;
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
            credit(order.client, order.payPrice, "商城订单退款");
        }
    }
}
