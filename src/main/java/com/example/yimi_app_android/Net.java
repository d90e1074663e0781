/*
 * Holds the server base address and the relative endpoint paths that the app's network calls are
 * built from, all as public static final strings with no behaviour of their own. BASE_URL is the
 * only value computed at run time, from a system property with a built-in fallback; every path is
 * a literal written without a leading slash. Paths ending in a slash leave room for one more
 * segment to be appended. Several groups share a common prefix, such as the notifier, coupon,
 * store cart and store order paths, so renaming a prefix means editing each member of its group.
 */
package com.example.yimi_app_android;

/**
 * BASE_URL is read from the yimi.base_url property once, when this class is initialized, so
 * setting the property afterwards has no effect. It is not a compile-time constant, while every
 * literal path below is, and javac copies those literals into each class that uses them. Editing a
 * path therefore needs those classes recompiled. BASE_URL ends with a slash and BASE_URLs does
 * not.
 */
public class Net {

        //易米店长正式服地址
        public static final String BASE_URL = System.getProperty("yimi.base_url", "http://203.0.113.10:8083/");
        //易米店长正式服地址(静态H5页面地址)
        public static final String BASE_URLs ="http://static.example";
        //单独分开的地址（登录注册）
        public static final String BASE_LOG_ALL="api/login";
        //生成二维码地址
        //易米店长生成邀请好友二维码
        public static final String BASE_GENQRCODE="api/client/genQrCode";
        //获取全部国家和区号
        public static final String BASE_REG_ALLCOUNTRY="api/areas/selectList";
        //获取常用国家和区号
        public static final String BASE_REG_COMCOUNTRY="api/areas/selectAlwaysUse";
        //邮箱注册
        public static final String BASE_REG_EMILE="api/registerByEmail";
        //邮箱注册验证码
        public static final String BASE_REG_EMILE_VCODE="api/registerGetEmailCode";
        //手机号注册
        public static final String BASE_REG_PHONE="api/registerByPhone";
        //手机号注册验证码
        public static final String BASE_REG_PHONE_VCODE="api/registerGetPhoneCode";
        //登陆
        public static final String BASE_LOGINBYCODE="api/loginByCode";
        //发送验证码
        public static final String BASE_SENDCODE="api/sendCode";
        //重置密码（邮箱）
        public static final String BASE_RESETPWDEMAIL="api/resetPwdByEmail";
        //重置密码（手机号）
        public static final String BASE_RESETPWDPHONE="api/resetPwdByPhone";
        //发送验证码到手机
        public static final String BASE_SENDCODEVERIFYPHE="api/sendCode/verifyPhone";
        //发送验证码到邮箱
        public static final String BASE_SENDCODEEMAILCODE="api/sendCode/getEmailCode";
        //上传头像
        public static final String BASE_UPLOADIMG="api/uploadImg/";
        //发送验证码到邮箱
        public static final String BASE_SENDCODEVERIFYEMA="api/sendCode/verifyEmail";
        //修改密码
        public static final String BASE_UPDPASSWORD="api/updPassword";

        //获取地址列表
        public static final String BASE_SELECT="api/address/selectByClientId";
        //删除地址
        public static final String BASE_DELADDRESS = "api/address/del";
        //设置默认地址
        public static final String BASE_DEFAULTADDRESS="api/address/setDefaultAddress";
        //添加地址
        public static final String BASE_ADDADDRESS="api/address/addAddress";
        //初始化收货地址
        public static final String BASE_DEFAULTADD="api/store/add/getDefaultAdd";
        //收货地址列表
        public static final String BASE_ADDLIST="api/store/add/list";
        //修改默认地址
        public static final String BASE_UPDEFAULTADD="api/store/add/upDefaultAdd";
        //用户信息
        public static final String BASE_USER_INFO="api/client/getLoginClient";
        //获取个人信息
        public static final String BASE_PRESONAL="api/client";
        //设置中常见问题分类列表
        public static final String BASE_FAQLISTTYPE="api/faq/listType";
        //按分类ID或关键字获取文章列表
        public static final String BASE_FAQKEYWORD="api/faq/keyword";
        //获取详情列表
        public static final String BASE_FAQ="api/faq/";
        //反馈
        public static final String BASE_SETTINGSFEEDBACK="api/settings/feedback";
        /**
         * BASE_SETTINGSFEEDBACK is this path plus /feedback, but the two are separate literals, so
         * changing this prefix does not move the other.
         */
        public static final String BASE_SETTINGS="api/settings";
        //根据协议类型查询协议
        public static final String BASE_SESECTBYPROTOCOLTYPE="api/appProtocol/selectByProtocolType";
        //根据订单形态查询渠道查询
        public static final String BASE_SEARCHCHA="api/channel/searchChannel";
        /**
         * Holds the identical string to BASE_SEARCHCHA, so either constant gives the same path,
         * and both must be edited together to stay equal.
         */
        public static final String BASE_SEARCHCHA_NO="api/channel/searchChannel";
        //支付宝退款
        public static final String BASE_ALIPAYREFUND="api/aliPay/refund";
        //获取下单地址
        public static final String BASE_ADDRESS="api/address";
        /**
         * Same value as BASE_ADDRESS, and also the prefix of the api/address list, delete, default
         * and add paths above.
         */
        public static final String BASE_ADDRESSA="api/address";
        //订单
        public static final String BASE_ORDERS="api/orders";

        /**
         * Queries api/orders by creation time. BASE_SELECTBYCREATETIME near the end uses the same
         * final segment under api/orderList, so the two are not interchangeable.
         */
        public static final String BASE_ORDERSSELEBYCREATETIME="api/orders/selectByCreateTime";//查询用户发起的所有转运单
        public static final String BASE_SELECTBYORDERID="api/orders/selectByOrderId";//查询订单明细
        public static final String BASE_ORDERSGETCOUNT="api/orders/getCount";//查询用户订单各个状态的数量
        /**
         * Uses the api/orderList resource rather than api/orders. The claim, claim-search,
         * prediction, split and track-company paths share this prefix.
         */
        public static final String BASE_POSTORDERLIST="api/orderList";//发起转运单
        public static final String BASE_ORDERSBYSTATE="api/orders/selectOrdersByState";//按状态查询订单



        //渠道增值服务
        public static final String BASE_ADDSERVICE="api/channel/searchChannelAddServe";
        //图片OL
        public static final String BASE_CREATEPIC="api/ol_picture/createPictureOrder";
        //支付OL图片订单
        public static final String BASE_PAYPICTURE="api/accountPay/payPictureOrder";
        //OL图片订单列表
        public static final String BASE_PICTURE="api/ol_picture/selectOrderListPictureList";
        //认领单申请
        public static final String BASE_CLAIMORDER="api/orderList/claimOrderList";
        //认领单处理结果
        public static final String BASE_SEARCH_CLAIM="api/orderList/searchClaimOl";
        //上传图片base64
        public static final String BASE_UPLOADMOREBASESIX="api/uploadMoreByBase64";
        //预报
        public static final String BASE_FORECAST="api/orderList/prediction";
        //仓库
        public static final String BASE_WAREHOUSE="api/warehouse";
        //账户支付订单
        public static final String BASE_ACCOUNTPAYORDERS="api/accountPay/payOrders";
        //预估渠道
        public static final String BASE_NOCHANNEL="api/channel/estimateChannel";
        //删除图片
        public static final String BASE_DELETEIMG="api/deleteImg";
        //预估渠道
        public static final String BASE_CHANNEL="api/channel/estimateChannel";
        //微信公众号授权码换token
        public static final String BASE_WXMPGETTOKENBYCODE="api/wxMp/getTokenByCode";
        //用户账单列表
        public static final String BASE_BILLREC="api/client/getCost";
        //获取用户积分记录列表
        public static final String BASE_GETPOINTS="api/clientPoint/getPoints";
        //支付宝下支付单的接口
        public static final String BASE_PAYORDERALI="api/aliPay/app/payAccount/";
        //获取微信APP下支付订单信息
        public static final String BASE_WXPAYPAYACCOUNT="api/wxPay/payAccount/";
        //获取微信APP退款接口
        public static final String BASE_WXPAYREFUND="api/wxPay/refund/";
        //消息模块
        public static final String BASE_NOTIFIERLIST="api/notifier/list";
        //充值记录
        public static final String BASE_GENACCOUNT="api/client/getGenAccount";

        /**
         * Ends with a slash so one more segment can be appended directly; for example, appending
         * abc gives api/wxMp/appBind/abc.
         */
        public static final String BASE_WXMPAPPBIND="api/wxMp/appBind/";
        /**
         * A condition-specific form of BASE_DICTIONARIES: the same path with client_profession as
         * its final segment, like the card_type and sys_user_sex variants below.
         */
        public static final String BASE_CLIENTPROFESSION="api/dect/selectByCondition/client_profession";
        public static final String BASE_AMOUNT="api/client/getClientAccountAmountList";

        /**
         * Ends with a slash so a final segment can be appended without adding a separator.
         */
        public static final String BASE_BINDREGISTRATIONID="api/bindRegistrationId/";


        /**
         * Base of the notifier group. look/ and rm/ add an action segment and keep the trailing
         * slash, while getCount and list end without one.
         */
        public static final String BASE_NOTIFIER="api/notifier/";

        public static final String BASE_NOTIFIERLOOK="api/notifier/look/";

        public static final String BASE_NOTIFIERGETCOUNT="api/notifier/getCount";

        public static final String BASE_NOTIFIERRM="api/notifier/rm/";



      /**
       * Carries the card_type condition as the final segment of the same path as
       * BASE_DICTIONARIES.
       */
      public static final String BASE_CARD_TYPE="api/dect/selectByCondition/card_type";
        public static final String BASE_ALL_TRACKCOM="api/orderList/selectAllTrackcom";
        public static final String BASE_CLIENTMESSAGE="api/clientMessage";
        public static final String BASE_NANNV="api/dect/selectByCondition/sys_user_sex";
        /**
         * Unlike the selectByCondition variants, this path has no selectByCondition segment:
         * order_product_type follows api/dect directly.
         */
        public static final String BASE_ORDER_TYPE="api/dect/order_product_type";
        public static final String BASE_SEARCHGLIGENAPPLY="api/client/searchClientGenApply";
        public static final String BASE_SIGNIN="api/clientPoint/signIn";
        public static final String BASE_CLIENTAPPFORPAR="api/client/applyForPartner";
        public static final String BASE_GENSEAWMONEY="api/client/genDrawMoney";
        public static final String BASE_GENCLIENTGETCOUPON="api/client/genClientGetCoupon";
        public static final String BASE_SIGNDAYS="api/clientPoint/checkSignDaysList";
        /**
         * Prefix of the api/coupon paths in the coupon block below. It has no trailing slash, so
         * appending getNewClientCoupon directly would give api/coupongetNewClientCoupon.
         */
        public static final String BASE_COUPON="api/coupon";
        public static final String BASE_POINTEXCHANGE="api/clientPoint/pointExchange";
        public static final String BASE_SELECTALLlPRODUCT="api/clientPoint/selectAllPointProduct";
        public static final String BASE_SELECTIDSTDETA="api/clientPoint/selectPointStoreProductDetail";
        public static final String BASE_SELETEPOINTSTOREORD="api/clientPoint/selectPointStoreOrders";
        public static final String BASE_UPDATEISOPEN="api/client/updateIsOpenWindows";
        /**
         * Lives under api/community, like the category, product and inform paths further down.
         */
        public static final String BASE_COMMUNITYCLIENT="api/community/client";
        /*
        * 优惠券模块
        *
        * ********************************************************
        * */
        public static final String BASE_GENCOST="api/client/getGenCost";
        /**
         * The coupon block holds full paths rather than suffixes of BASE_COUPON, so each one is
         * used without adding that prefix.
         */
        public static final String BASE_GETNEWCLIENTCOUPON="api/coupon/getNewClientCoupon";
        public static final String BASE_SELECTBYORDERPROBLEMID="api/orders/selectByOrderProblemId";
        public static final String BASE_SELECTPAYORDERCOUPON="api/coupon/selectPayOrderClientCoupon";
        public static final String BASE_HISTORICLCOUPON="api/coupon/selectHistoryClientCoupon";
        public static final String BASE_LIST_INFO="api/faq/listInfo/";
        public static final String BASE_CHANNELDAN="api/channel";
        /**
         * Shares api/pay/payOrder with BASE_PAYPAYORDERWX; the two differ only in the last
         * segment, ali here and wx there.
         */
        public static final String BASE_PAYPRDERALI="api/pay/payOrder/ali";
        public static final String BASE_GENTEAM="api/client/searchGenTeam";
        /**
         * The multi-image upload path ends with a slash, unlike BASE_UPLOADMOREBASESIX, which has
         * none.
         */
        public static final String BASE_UPLOADMOREIMG="api/uploadMoreImg/";
        public static final String BASE_APPLYFORGEN="api/client/applyForGen";
        public static final String BASE_SELECTVIPRULE="api/vipRule/selectVipRule";
        public static final String BASE_MONTHVIPCOUPON="api/vipRule/searchThisMonthVipCoupon";
        public static final String BASE_VIPRULE="api/vipRule";
        public static final String BASE_PROBLEMORDERS="api/orders/searchProblemOrders";
        public static final String BASE_PROBLEMCANCEL="api/orders/problemCancelOrders";
        public static final String BASE_SECKILLMESSAGE="api/store/seckill/list";
        /**
         * list is a fixed sub-path of api/banner, whereas BASE_BANNERID ends after api/banner/ so
         * a segment can be appended.
         */
        public static final String BASE_BANNERLIST="api/banner/list";
        public static final String BASE_SECLILL="api/store/seckill/info/";
        public static final String BASE_MANGERTIME="api/store/seckill/getManger";
        public static final String BASE_PRODUCTLIST="api/store/product/list";
        public static final String BASE_CATEGORYLIST="api/store/category/list";
        /**
         * Store paths ending in a slash, such as coupon/list/, product/info/ and
         * reply/listByProductId/, take one more segment; product/info/ plus 7 gives
         * api/store/product/info/7.
         */
        public static final String BASE_STORECOUPONLIST="api/store/coupon/list/";
        public static final String BASE_STOREPRODUCT="api/store/product/info/";
        public static final String BASE_STOREREPLYLIST="api/store/reply/listByProductId/";
        /**
         * BASE_STORERELATION has a trailing slash, while relation/product and relation/list are
         * fixed sub-paths of the same resource.
         */
        public static final String BASE_STORERELATION="api/store/relation/";
        public static final String BASE_STORERELATIONPRODUCT="api/store/relation/product";
        public static final String BASE_STOREREPLYGETNUM="api/store/reply/getNum/";
        public static final String BASE_STORERELATIONLIST="api/store/relation/list";
        /**
         * The order detail path. BASE_ORDERLIST below is a different store order path that also
         * ends with a slash.
         */
        public static final String BASE_ORDERINFO="api/store/order/info/";

        public static final String BASE_BANNERID="api/banner/";
        /**
         * The store order actions remove/, delivery/, payOrder/, cancelOrder/ and logistics/ all
         * end with a slash so one more segment can follow.
         */
        public static final String BASE_STOREORDERREMOVE="api/store/order/remove/";
        public static final String BASE_STOREORDERDELIVERY="api/store/order/delivery/";
        public static final String BASE_STOREORPAYORDER="api/store/order/payOrder/";
        public static final String BASE_CANCELORDER="api/store/order/cancelOrder/";
        public static final String BASE_LOGISTICS="api/store/order/logistics/";
        public static final String BASE_STOORDCOMMENT="api/store/order/comment";
        /**
         * Base of the cart group. getNum, list, rms, upNum, buyNow and buyProductInfo/ are
         * separate full paths beneath it.
         */
        public static final String BASE_STORECART="api/store/cart";
        public static final String BASE_STORECARTGETNUM="api/store/cart/getNum";
        /**
         * Lists coupons by cart IDs under api/store/coupon, not under api/coupon.
         */
        public static final String BASE_LISTBYCARTIDS="api/store/coupon/listByCartIds";
        public static final String BASE_BUYPRODUCTINFO="api/store/cart/buyProductInfo/";
        public static final String BASE_QUERYLOGISTICS="api/orders/searchLogistics";
        public static final String BASE_ORDERSPLIT="api/orderList/split";
        /**
         * Ends with a slash so the category segment can be appended after it.
         */
        public static final String BASE_SEARCHPRODUCTLISTBYCATRID="api/community/product/searchProductListByCateId/";
        public static final String BASE_ORDERSDISPOSEISSUE="api/orders/disposeIssue";
        public static final String BASE_PAYCREATEORDER="api/pay/createOrder";
        public static final String BASE_ORDEREVALUATE="api/orders/createOrderEvaluate";
        public static final String BASE_PAYPAYORDERWX="api/pay/payOrder/wx";
        public static final String BASE_BUYADDPACKAGW="api/vipRule/buyAddPackage";
        public static final String BASE_SEARCHEVALUATEORDERS="api/orders/searchEvaluateOrders";
        public static final String BASE_ORDEREVALUATEBYORDERID="api/orders/getOrderEvaluateByOrderId";
        public static final String BASE_CLIENTSHARETITLE="api/client/getClientShareTitle";
        public static final String BASE_SEARCHCATEGORYLIST="api/community/category/searchCategoryList";
        public static final String BASE_SEARCHCHILDRENCATEGORYLIST="api/community/category/searchChildrenCategoryList/";
        public static final String BASE_SEARCHINFORMLIST="api/community/inform/searchInformList/";
        public static final String BASE_SEARCHINTERACTMESSAGE="api/community/inform/searchInteractMessage";
        /**
         * Lists by state under api/orderList, whereas BASE_ORDERSBYSTATE filters api/orders by
         * state.
         */
        public static final String BASE_BAOG_DAIR="api/orderList/selectByState";
        /**
         * Equals BASE_POSTORDERLIST with a trailing slash added, so one more segment can follow.
         */
        public static final String BASE_DELE_BAOG_DAIR="api/orderList/";
        public static final String BASE_STOREORDERALLCOUNT="api/store/order/allCount";
        public static final String BASE_SEARCHCLIENTCATEGORY="api/community/clientCategory/searchClientCategory";
        /**
         * Delete and add client category both end with a slash, while searchClientCategory is a
         * fixed path.
         */
        public static final String BASE_DELETECLIENTCATEGORY="api/community/clientCategory/deleteClientCategory/";
        public static final String BASE_ADDCLIENTCATEGORY="api/community/clientCategory/addClientCategory/";
        public static final String BASE_STOREREPLYREPLY="api/store/reply/myReply";
        public static final String BASE_CARTLIST="api/store/cart/list";
        /**
         * Prefix of the store order paths. sale, noReply, allCount and cancelSale/ are stored as
         * separate full strings.
         */
        public static final String BASE_STOREORDER="api/store/order";
        public static final String BASE_STOREORDERSALE="api/store/order/sale";
        public static final String BASE_STOREORDERNOREPLY="api/store/order/noReply";
        public static final String BASE_STOREORDERCANCELSALE="api/store/order/cancelSale/";
        public static final String BASE_STORECARTRMS="api/store/cart/rms";
        public static final String BASE_STORECARTUPNUM="api/store/cart/upNum";
        public static final String BASE_STORECARTBUYNOW="api/store/cart/buyNow";
        /**
         * The dictionary lookup path; the client_profession, card_type and sys_user_sex constants
         * add their condition as a fixed final segment.
         */
        public static final String BASE_DICTIONARIES="api/dect/selectByCondition";
        public static final String BASE_GETINFO="api/client/getInfo";
        /**
         * Ends with a slash, so the store order list takes a further segment, unlike the fixed
         * api/store/order/allCount.
         */
        public static final String BASE_ORDERLIST="api/store/order/list/";
        public static final String BASE_SAVEGENACCOUNT="api/client/saveGenAccount";
        /**
         * Has the same final segment as BASE_ORDERSSELEBYCREATETIME, but under api/orderList.
         */
        public static final String BASE_SELECTBYCREATETIME="api/orderList/selectByCreateTime";
}
