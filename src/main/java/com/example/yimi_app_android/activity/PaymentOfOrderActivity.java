/*
 * Runs the checkout screen for a parcel shipment: it reads the address, channel, weight and fee
 * data from the launching Intent, shows the totals, applies a regular or membership coupon, can
 * add a paid membership, and posts the order with balance, WeChat or Alipay payment. onCreate runs
 * initView, which creates the presenters, and then initData, which requests the VIP rule, the
 * coupon list and the user info. Their callbacks fill monthPrice, couponMoney, datas/size,
 * accountAmount and isVip. Together with the text of text_of_allprice and text_of_cheprice, these
 * fields are the shared price state that the membership dialogs and onActivityResult recompute.
 * After api/orders succeeds, setPreForesSuccess shows a balance-payment dialog or calls
 * api/pay/createOrder, which leads to the WeChat or Alipay SDK.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.alipay.PayResult;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.AppreciationNPBean;
import com.example.yimi_app_android.bean.BuyAVipBean;
import com.example.yimi_app_android.bean.ParCouKeBean;
import com.example.yimi_app_android.bean.PayOrderAliBean;
import com.example.yimi_app_android.bean.PostOrdersBean;
import com.example.yimi_app_android.bean.SearchChannelBean;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.bean.WxPayBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.mvp.icontact.SelePayOrdClCoContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AccountPayOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.GengAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.PayCreateOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderAliPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderWxPresenter;
import com.example.yimi_app_android.mvp.presenters.PostOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.SelePayOrdCiCoPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.AnimTextView;
import com.example.yimi_app_android.units.AnimTextView_Wight;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包裹支付界面
 */
public class PaymentOfOrderActivity extends BaseActivity implements IContact.IView, View.OnClickListener, SelePayOrdClCoContact.IView, SelectVipRuleContact.IView, PostOrdersContact.IView, PayPayOrderAliContact.IView, AccountPayOrdersContact.IView, PayCreateOrderContact.IView, PayPayOrderWxContact.IView, GengAddressContact.IView {

    /**
     * Submit control. Its click listener in initData posts the order with whichever payment box is
     * checked. Unlike btn_po_kkyh, it sends the address update on all three payment paths.
     */
    private TextView po_tally_order;
    private TextView po_jisong_protocol;
    private TextView text_all;
    private TextView text_po_youhui;
    /**
     * Shows the amount of the coupon currently applied. Its visibility serves as the "a coupon is
     * applied" flag when choosing between text_of_cheprice and text_of_allprice as the amount due.
     */
    private TextView text_poo_num;
    ImageView image_payoo_fin;
    private RelativeLayout rela_po_kkpy;
    /**
     * text_pop_aaa becomes visible when a membership coupon is picked. At submit time, its
     * visibility alone decides whether isUseVipCoupon is sent as "1" or "2".
     */
    TextView text_pay_name, text_pay_phone, text_pop_aaa, text_pay_xiangxi, text_po_youhui_one;
    TextView text_pay_special_name;
    TextView text_carriage_pay_time;
    TextView text_payofor_type;
    TextView text_poo_jian;
    ImageView image_special;
    private TextView text_zzcn_po_pay;
    /**
     * Running total shown to non-members. Every update passes a starting figure and a final
     * figure, for example the old payable text and the new one.
     */
    AnimTextView po_kkpy_heji;
    TextView text_pay_kg;
    TextView text_pay_jianshu;
    TextView text_xiangm;
    TextView text_poo_fu;
    TextView text_yjcn_po_pay;
    TextView edit_pay_dingdbz;
    /**
     * Buy-membership checkbox. Its click listener opens a confirm or give-up dialog and adds or
     * removes monthPrice from the payable amount. Its state is also sent as isOpenVip.
     */
    CheckBox check_po_maivip;
    RelativeLayout rela_view_details_pay, rela_youhuij, rela_h, rela_po_put;
    /**
     * The three payment checkboxes. The row listeners in initData keep them exclusive, so the
     * submit paths test them in the order balance, WeChat, Alipay.
     */
    CheckBox check_payofor_yue, check_payofor_weixin, check_payofor_zfb;
    TextView text_neightall;
    ImageView image_huij_a;
    RelativeLayout rela_po_vipjies;
    /**
     * Holds the payable amount after coupons and the membership fee. Its text is parsed back with
     * Double.parseDouble, so whatever is written here must remain a plain number.
     */
    TextView text_of_cheprice;
    TextView text_did_not_choose;
    AnimTextView_Wight text_vippaymen_ofor_hjprice;
    TextView text_vippaymen_ofor_yiyouh;
    TextView text_po_kkfeiy;
    /**
     * Base total before any coupon or membership fee, written by setSuccess. Submits send this
     * text as totalMoney, not the discounted amount.
     */
    private TextView text_of_allprice;
    private TextView text_pof_danprice;
    private TextView text_payof_zhangs;
    Button btn_po_kkyh;
    private PresenterImpl presenter;
    String is_save_address;
    String leix_strs;
    String text_zhenjh_types;
    String edit_bs_names;
    String edit_bs_numbers;
    String text_baox_feiy;
    /**
     * Set only when the balance dialog is built in setPreForesSuccess. setAccountPayOrdersSuccess
     * reads it, which works only because that dialog is the only place that triggers an account
     * payment.
     */
    TextView text_big_jine;
    String baog_idzifc;
    private String orderInfo;
    /**
     * what value for the message that mHandler expects from the Alipay worker thread.
     */
    private static final int SDK_AUTH_FLAG = 1;
    String text_of_allprices;
    String text_of_cheprices;
    String text_fshi_rou_price, text_bshi_rou_price;
    String weight;
    String zengz_price;
    /**
     * Base shipping cost from the Intent, defaulting to 1 when the extra is missing. It seeds the
     * coupon query and both totals in setSuccess.
     */
    float bs_numall;
    String actualWeight;
    String userId, first, carry;
    String text_bs_cns, text_bs_ids;
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList;
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList;
    private List<AppreciationNPBean> zengzhi_name_list;
    String text_zhenjh_type_id;
    String areaid;
    String sheng;
    String text_shou_qudids;
    String zhengzhi_idzifc;
    String text_ck_id;
    String channelLogo;
    String text_name_kdgss;
    String text_uss;
    String isqbaoz;
    String edit_toubs;
    String givePrice, totalMoney;
    TextView text_c, text_e, text_f;
    private PayCreateOrderPresenter payCreateOrderPresenter;
    private SelePayOrdCiCoPresenter selePayOrdCiCoPresenter;
    private SelectVipRulePresenter selectVipRulePresenter;
    private PostOrdersPresenter postOrdersPresenter;
    private PayPayOrderAliPresenter payPayOrderAliPresenter;
    private AccountPayOrdersPresenter accountPayOrdersPresenter;
    private PayPayOrderWxPresenter payPayOrderWxPresenter;
    private GengAddressPresenter gengAddressPresenter;
    AlertDialog.Builder builder_yue_zf;
    String orderId;
    String orderId1;
    String id_yhj;
    /**
     * Copied from the Intent, while onActivityResult keeps the returned membership-coupon amount
     * in jiadevipstr instead.
     */
    String jiadevip = "";//加的会员券
    /**
     * size counts the client coupons returned by the coupon query. It stays 0 until that reply
     * arrives, so early clicks take the "no coupons" branches.
     */
    int isHasNotPayVipOrder, size;
    Object isVip;
    AlertDialog dialog_payoo_qx;
    String str_doub = "";
    int ainy;
    /**
     * "1" after the membership-confirm dialog applies the membership coupon with no client
     * coupons. Otherwise it is whatever the coupon screen returned. It is forwarded to that screen
     * and checked by the give-up dialog.
     */
    String jiaisxuanz = "0";
    RelativeLayout rela_ye_payment_poo;
    RelativeLayout rela_wx_payment_poo;
    RelativeLayout rela_ail_payment_poo;
    /**
     * Amount of the regular coupon returned by the coupon screen. While it is empty, submits send
     * couponMoney as "0.0".
     */
    String text_parcouke_price_twos = "";
    private String token;
    private Integer all;
    float price_hui = 0, price_all = 0;
    String ss;
    private List<ParCouKeBean.DataBean> datas;
    /**
     * Wallet balance from setSuccess. The balance row compares it against the amount due before it
     * lets balance payment be selected.
     */
    private double accountAmount;
    AlertDialog dialog_payoo_xz;
    /**
     * Value of one membership coupon, from the VIP rule reply. It stays 0.0 until that reply
     * arrives.
     */
    private double couponMoney;
    /**
     * Membership fee from the VIP rule reply. It is added to or subtracted from the payable amount
     * when the membership box changes, and it is always sent as vipMoney.
     */
    double monthPrice;
    // 微信支付
    String WX_APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI WXapi;
    /**
     * Set to 1 after the Alipay call returns and to 2 after the WeChat request is sent.
     */
    private int ispay = 0;
    /**
     * maxjine only grows: the loops replace it only when they find a larger coupon, so it keeps
     * the largest amount seen in any coupon list. The three double fields are filled only by a
     * resultCode 2 return. text_parcouke_price_twodoub stays 0.0 until then.
     */
    private double maxjine = 0, text_of_allpricedoub, text_of_chepricedoub, text_parcouke_price_twodoub;
    private double all_hejinum;
    /**
     * Order state and id from the api/orders reply. They pick the dd_type for the order-detail
     * screen and are saved to SpUtils.
     */
    private String state;
    private String state1;
    /**
     * Membership-coupon amount from a resultCode 3 return. The give-up dialog parses it, so it
     * must be set before that path runs.
     */
    private String jiadevipstr;
    private double giveAddPrice;
    private Float text_of_youhprice_flo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to run before initData, because initData calls presenters that initView
        // creates. The WeChat API is registered with the same WX_APP_ID that later goes into every
        // PayReq.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_of_order);
        initView();
        initData();
        setListener();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // 将该app注册到微信
        WXapi.registerApp(WX_APP_ID);
        // These read back the state and orderId that setPreForesSuccess saved for the previous
        // order.
        state1 = SpUtils.getInstance(this).getString("state", null);
        orderId1 = SpUtils.getInstance(this).getString("orderId", null);

    }

    @Override
    void initView() {
        po_tally_order = (TextView) findViewById(R.id.po_tally_order);
        text_poo_num = (TextView) findViewById(R.id.text_poo_num);
        image_payoo_fin = (ImageView) findViewById(R.id.image_payoo_fin);
        rela_po_kkpy = (RelativeLayout) findViewById(R.id.rela_po_kkpy);
        text_pay_name = (TextView) findViewById(R.id.text_pay_name);
        text_pay_phone = (TextView) findViewById(R.id.text_pay_phone);
        text_pop_aaa = (TextView) findViewById(R.id.text_pop_aaa);
        text_pay_xiangxi = (TextView) findViewById(R.id.text_pay_xiangxi);
        text_po_youhui_one = (TextView) findViewById(R.id.text_po_youhui_one);
        text_pay_special_name = (TextView) findViewById(R.id.text_pay_special_name);
        text_carriage_pay_time = (TextView) findViewById(R.id.text_carriage_pay_time);
        text_payofor_type = (TextView) findViewById(R.id.text_payofor_type);
        text_poo_jian = (TextView) findViewById(R.id.text_poo_jian);
        image_special = (ImageView) findViewById(R.id.image_special);
        text_zzcn_po_pay = (TextView) findViewById(R.id.text_zzcn_po_pay);
        po_kkpy_heji = (AnimTextView) findViewById(R.id.po_kkpy_heji);
        text_pay_kg = (TextView) findViewById(R.id.text_pay_kg);
        text_pay_jianshu = (TextView) findViewById(R.id.text_pay_jianshu);
        text_xiangm = (TextView) findViewById(R.id.text_xiangm);
        text_poo_fu = (TextView) findViewById(R.id.text_poo_fu);
        text_yjcn_po_pay = (TextView) findViewById(R.id.text_yjcn_po_pay);
        edit_pay_dingdbz = (TextView) findViewById(R.id.edit_pay_dingdbz);
        check_po_maivip = (CheckBox) findViewById(R.id.check_po_maivip);
        rela_view_details_pay = (RelativeLayout) findViewById(R.id.rela_view_details_pay);
        rela_youhuij = (RelativeLayout) findViewById(R.id.rela_youhuij);
        rela_h = (RelativeLayout) findViewById(R.id.rela_h);
        rela_po_put = (RelativeLayout) findViewById(R.id.rela_po_put);
        check_payofor_yue = (CheckBox) findViewById(R.id.check_payofor_yue);
        check_payofor_weixin = (CheckBox) findViewById(R.id.check_payofor_weixin);
        check_payofor_zfb = (CheckBox) findViewById(R.id.check_payofor_zfb);
        text_neightall = (TextView) findViewById(R.id.text_neightall);
        image_huij_a = (ImageView) findViewById(R.id.image_huij_a);
        rela_po_vipjies = (RelativeLayout) findViewById(R.id.rela_po_vipjies);
        text_of_cheprice = (TextView) findViewById(R.id.text_of_cheprice);
        text_did_not_choose = (TextView) findViewById(R.id.text_did_not_choose);
        text_vippaymen_ofor_hjprice = (AnimTextView_Wight) findViewById(R.id.text_vippaymen_ofor_hjprice);
        text_vippaymen_ofor_yiyouh = (TextView) findViewById(R.id.text_vippaymen_ofor_yiyouh);
        text_po_kkfeiy = (TextView) findViewById(R.id.text_po_kkfeiy);
        text_of_allprice = (TextView) findViewById(R.id.text_of_allprice);
        text_pof_danprice = (TextView) findViewById(R.id.text_pof_danprice);
        text_payof_zhangs = (TextView) findViewById(R.id.text_payof_zhangs);
        btn_po_kkyh = (Button) findViewById(R.id.btn_po_kkyh);
        // The three submit and detail views used below, plus the text fields that the VIP rule
        // reply fills in.
        btn_po_kkyh = (Button) findViewById(R.id.btn_po_kkyh);
        text_f = (TextView) findViewById(R.id.text_f);
        text_c = (TextView) findViewById(R.id.text_c);
        text_e = (TextView) findViewById(R.id.text_e);
        rela_ye_payment_poo = (RelativeLayout) findViewById(R.id.rela_ye_payment_poo);
        rela_wx_payment_poo = (RelativeLayout) findViewById(R.id.rela_wx_payment_poo);
        rela_ail_payment_poo = (RelativeLayout) findViewById(R.id.rela_ail_payment_poo);

        // Clicks on these five views go to onClick. The payment rows and the membership box get
        // their own listeners in initData.
        rela_youhuij.setOnClickListener(this);
        image_huij_a.setOnClickListener(this);
        image_payoo_fin.setOnClickListener(this);
        rela_view_details_pay.setOnClickListener(this);
        btn_po_kkyh.setOnClickListener(this);
        //获取优惠券
        selePayOrdCiCoPresenter = new SelePayOrdCiCoPresenter(this);
        // Each presenter receives this activity as its view. The replies come back through the
        // matching set…Success and set…Error methods below.
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        postOrdersPresenter = new PostOrdersPresenter(this);
        payPayOrderAliPresenter = new PayPayOrderAliPresenter(this);
        accountPayOrdersPresenter = new AccountPayOrdersPresenter(this);
        payCreateOrderPresenter = new PayCreateOrderPresenter(this);
        payPayOrderWxPresenter = new PayPayOrderWxPresenter(this);
        gengAddressPresenter = new GengAddressPresenter(this);
        // Registers this activity with DestroyActivityUtil, so that the par_exit call after a
        // successful balance payment also reaches it.
        exitActivity();
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        // The token is read first because every request on this screen passes it.
        token = Util.getToken(context);
        // The VIP rule reply sets monthPrice and couponMoney. If the membership box is used before
        // it arrives, both values are still 0.0.
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule", token);
        Intent intent = getIntent();
        text_bs_cns = intent.getStringExtra("text_bs_cns");
        baog_idzifc = intent.getStringExtra("baog_idzifc");//包裹ID
        // A missing bs_numall extra gives 1.0, and the coupon query and totals then use that
        // value.
        bs_numall = intent.getFloatExtra("bs_numall", 1);
        text_shou_qudids = intent.getStringExtra("text_shou_qudids");
        zhengzhi_idzifc = intent.getStringExtra("zhengzhi_idzifc");
        String text_dz_names = intent.getStringExtra("text_dz_names");
        String text_dz_phones = intent.getStringExtra("text_dz_phones");
        String text_dz_xiangxis = intent.getStringExtra("text_dz_xiangxis");
        text_name_kdgss = intent.getStringExtra("text_name_kdgss");
        String text_js_zhouqis = intent.getStringExtra("text_js_zhouqis");
        text_uss = intent.getStringExtra("text_uss");
        channelLogo = intent.getStringExtra("channelLogo");
        String text_bs_types = intent.getStringExtra("text_bs_types");
        String text_bs_kgs = intent.getStringExtra("text_bs_kgs");
        String text_bs_jianshus = intent.getStringExtra("text_bs_jianshus");
        text_bs_ids = intent.getStringExtra("text_bs_ids");
        isqbaoz = intent.getStringExtra("isqbaoz");
        leix_strs = intent.getStringExtra("leix_strs");
        text_zhenjh_types = intent.getStringExtra("text_zhenjh_types");
        edit_bs_names = intent.getStringExtra("edit_bs_names");
        edit_bs_numbers = intent.getStringExtra("edit_bs_numbers");
        text_baox_feiy = intent.getStringExtra("text_baox_feiy");
        edit_toubs = intent.getStringExtra("edit_toubs");
        zengz_price = intent.getStringExtra("zengz_price");
        Float text_fuwuf = intent.getFloatExtra("text_fuwuf", 1);
        givePrice = intent.getStringExtra("givePrice");
        giveAddPrice = intent.getDoubleExtra("giveAddPrice", 0);
        totalMoney = intent.getStringExtra("totalMoney");
        actualWeight = intent.getStringExtra("actualWeight");
        first = intent.getStringExtra("first");
        carry = intent.getStringExtra("carry");
        text_ck_id = intent.getStringExtra("text_ck_id");
        weight = intent.getStringExtra("weight");
        jiadevip = intent.getStringExtra("jiadevip");//加的会员券
        userId = intent.getStringExtra("userId");
        sheng = intent.getStringExtra("sheng");
        areaid = intent.getStringExtra("areaid");
        text_zhenjh_type_id = intent.getStringExtra("text_zhenjh_type_id");
        is_save_address = intent.getStringExtra("is_save_address");
        text_fshi_rou_price = intent.getStringExtra("text_fshi_rou_price");
        text_bshi_rou_price = intent.getStringExtra("text_bshi_rou_price");
        // These three lists are only kept so they can be passed on to AmountOfDetailActivity.
        Bundle bundle = intent.getExtras();
        zengzhi_name_list = (List<AppreciationNPBean>) bundle.getSerializable("zengzhi_name_list");
        channelCostList = (List<SearchChannelBean.ChannelListBean.ChannelCostListBean>) bundle.getSerializable("channelCostList");
        channelProvinceList = (List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean>) bundle.getSerializable("channelProvinceList");
        // Starting figure for the first total animation in setSuccess.
        ss = "0.0000";
        all_hejinum = bs_numall;
        text_pay_name.setText(text_dz_names);
        text_pay_xiangxi.setText(text_dz_xiangxis);
        Glide.with(context).load(channelLogo).into(image_special);
        text_pay_special_name.setText(text_name_kdgss);
        text_carriage_pay_time.setText(text_js_zhouqis);
        if (!text_fuwuf.equals("")) {
            text_zzcn_po_pay.setText("CN￥" + text_fuwuf);
        } else {
            text_zzcn_po_pay.setText("CN￥0.0");
        }
        text_pay_kg.setText(text_bs_kgs);
        text_pay_jianshu.setText(text_bs_jianshus);
        edit_pay_dingdbz.setText(edit_toubs);
        text_payofor_type.setText(leix_strs);
        //直接获取优惠券
        Map<String, String> order = new HashMap<>();
        // The coupon query sends the channel id and the base cost as text. For example, a
        // bs_numall of 58.5 is sent as "58.5".
        order.put("channelId", text_shou_qudids);
        order.put("cost", "" + bs_numall);
        selePayOrdCiCoPresenter.setSelectPayOrderClientCoupon("api/coupon/selectPayOrderClientCoupon", token, order);
        // The amount checked against the balance is text_of_cheprice when a coupon is shown or the
        // membership is being bought, and text_of_allprice otherwise. If both of the first two
        // conditions hold, the check runs twice and can show the toast twice.
        rela_ye_payment_poo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (text_poo_num.getVisibility() == View.VISIBLE) {
                    double text_yjcn_po_pay = Double.parseDouble(text_of_cheprice.getText().toString().trim());
                    if (accountAmount >= text_yjcn_po_pay) {
                        check_payofor_weixin.setChecked(false);
                        check_payofor_zfb.setChecked(false);
                        check_payofor_yue.setChecked(true);
                    } else {
                        Toast.makeText(context, "余额不足，请先充值", Toast.LENGTH_SHORT).show();
                    }
                }
                if (check_po_maivip.isChecked()) {
                    double text_yjcn_po_pay = Double.parseDouble(text_of_cheprice.getText().toString().trim());
                    if (accountAmount >= text_yjcn_po_pay) {
                        check_payofor_weixin.setChecked(false);
                        check_payofor_zfb.setChecked(false);
                        check_payofor_yue.setChecked(true);
                    } else {
                        Toast.makeText(context, "余额不足，请先充值", Toast.LENGTH_SHORT).show();
                    }
                }
                if (text_poo_num.getVisibility() != View.VISIBLE && !check_po_maivip.isChecked()) {
                    double text_yjcn_po_pay = Double.parseDouble(text_of_allprice.getText().toString().trim());
                    if (accountAmount >= text_yjcn_po_pay) {
                        check_payofor_weixin.setChecked(false);
                        check_payofor_zfb.setChecked(false);
                        check_payofor_yue.setChecked(true);
                    } else {
                        Toast.makeText(context, "余额不足，请先充值", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // WeChat and Alipay rows do no amount check. They only make their own box the single
        // checked one.
        rela_wx_payment_poo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_payofor_yue.setChecked(false);
                check_payofor_zfb.setChecked(false);
                check_payofor_weixin.setChecked(true);
            }
        });
        rela_ail_payment_poo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_payofor_yue.setChecked(false);
                check_payofor_weixin.setChecked(false);
                check_payofor_zfb.setChecked(true);
            }
        });
        // By the time this listener runs, the click has already toggled the box, so isChecked()
        // gives the new state. The two prices are parsed here, at click time, and the dialog
        // handlers later use these captured values.
        check_po_maivip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text_of_allprices = text_of_allprice.getText().toString().trim();
                String text_of_cheprices = text_of_cheprice.getText().toString().trim();
                double text_of_allpricedoub = Double.parseDouble(text_of_allprices);
                double text_of_chepricedoub = Double.parseDouble(text_of_cheprices);
                // Checked: show the confirm dialog, which adds monthPrice to the payable amount.
                if (check_po_maivip.isChecked()) {
                    View inflate = View.inflate(context, R.layout.alert_payoo_xz, null);
                    RelativeLayout rela_ale_payoo_qr = (RelativeLayout) inflate.findViewById(R.id.rela_ale_payoo_qr);//确认
                    // The dialog is shown first and its window content is replaced with the
                    // inflated layout afterwards. setCancelable(false) forces the user to choose a
                    // button.
                    dialog_payoo_xz = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                    dialog_payoo_xz.show();
                    dialog_payoo_xz.setCancelable(false);
                    rela_ale_payoo_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no client coupons, the membership coupon of couponMoney is
                            // applied directly, and jiaisxuanz becomes "1" to record this.
                            if (size == 0) {
                                text_poo_num.setText("" + couponMoney);
                                image_huij_a.setVisibility(View.VISIBLE);
                                text_poo_jian.setVisibility(View.VISIBLE);
                                text_pop_aaa.setVisibility(View.VISIBLE);
                                text_poo_fu.setVisibility(View.VISIBLE);
                                text_poo_num.setVisibility(View.VISIBLE);
                                text_xiangm.setVisibility(View.GONE);
                                jiaisxuanz = "1";
                                // When couponMoney covers the base, only the animated total
                                // changes, to monthPrice + 0.01 (fee 30 gives 30.01).
                                // text_of_cheprice keeps its previous text.
                                if (couponMoney >= text_of_allpricedoub) {
                                    double text_of_che = DoubleJingDu.addDouble(monthPrice, 0.01);
                                    po_kkpy_heji.setText(text_of_allprices, text_of_che);
                                } else {
                                    // Otherwise payable = base + fee - couponMoney, for example
                                    // 100 + 30 - 20 = 110. The text is read back so that the
                                    // animation ends on exactly what was written.
                                    double aa = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                                    double heji = DoubleJingDu.subDouble(aa, couponMoney);
                                    text_of_cheprice.setText("" + heji);
                                    String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                    po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                                }
                                dialog_payoo_xz.cancel();
                            } else {
                                // With client coupons, no coupon is applied. The "none chosen"
                                // label is refreshed with the larger of the best client coupon and
                                // couponMoney, and only the fee is added.
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).getCouponMoney() > maxjine) {
                                        maxjine = datas.get(i).getCouponMoney();
                                    }
                                }
                                String maxjinestrs = "" + maxjine;
                                str_doub = maxjinestrs;
                                // This cuts the last two characters of the double's text, which
                                // drops ".0" from whole amounts: 20.0 becomes "20.0" and then
                                // "20". The comparison below uses maxjine itself.
                                String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);
                                if (maxjine > couponMoney) {
                                    text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                                } else {
                                    text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                                }
                                // With a coupon shown, the fee goes on top of the current payable
                                // amount (80 + 30 = 110). With none, it goes on top of the base
                                // (100 + 30 = 130).
                                if (text_poo_num.getVisibility() == View.VISIBLE) {
                                    double text_parcouke_price_twodoubdoub = DoubleJingDu.addDouble(text_of_chepricedoub, monthPrice);
                                    text_of_cheprice.setText("" + text_parcouke_price_twodoubdoub);
                                    String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                    po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                                } else {
                                    double text_parcouke_price_twodoubdoub = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                                    text_of_cheprice.setText("" + text_parcouke_price_twodoubdoub);
                                    String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                    po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                                }
                                dialog_payoo_xz.cancel();
                            }

                            // The fee note ends with a comma when the discount label is also
                            // visible, so the two read as one line.
                            text_po_kkfeiy.setVisibility(View.VISIBLE);
                            if (text_po_youhui_one.getVisibility() == View.VISIBLE) {
                                text_po_kkfeiy.setText("含开卡费用￥" + monthPrice + ",");
                            } else {
                                text_po_kkfeiy.setText("含开卡费用￥" + monthPrice);
                            }


                        }
                    });
                    dialog_payoo_xz.getWindow().setContentView(inflate);
                } else {
                    // Unchecked: show the give-up dialog. Its "open" button puts the box back, and
                    // its "give up" button removes the fee.
                    View inflate = View.inflate(context, R.layout.alert_payoo_qx, null);
                    RelativeLayout rela_ale_payoo_fq = (RelativeLayout) inflate.findViewById(R.id.rela_ale_payoo_fq);//放弃
                    RelativeLayout rela_ale_payoo_kl = (RelativeLayout) inflate.findViewById(R.id.rela_ale_payoo_kl);//开
                    dialog_payoo_qx = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                    dialog_payoo_qx.show();
                    dialog_payoo_qx.setCancelable(false);
                    rela_ale_payoo_fq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A "1" here means the membership coupon was applied by the confirm
                            // dialog, so its discount label is hidden along with the membership.
                            if (jiaisxuanz.equals("1")) {
                                text_po_youhui_one.setVisibility(View.GONE);
                            }
                            // No client coupons. If the "none chosen" label is showing, only the
                            // fee is removed: 110 - 30 = 80.
                            if (size == 0) {
                                if (text_did_not_choose.getVisibility() == View.VISIBLE) {
                                    image_huij_a.setVisibility(View.GONE);
                                    text_poo_jian.setVisibility(View.GONE);
                                    text_poo_fu.setVisibility(View.GONE);
                                    text_poo_num.setVisibility(View.GONE);
                                    text_xiangm.setVisibility(View.VISIBLE);
                                    text_did_not_choose.setVisibility(View.GONE);
                                    double text_of_cheprice = DoubleJingDu.subDouble(text_of_chepricedoub, monthPrice);
                                    PaymentOfOrderActivity.this.text_of_cheprice.setText("" + text_of_cheprice);
                                    String alltext_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                    po_kkpy_heji.setText(text_of_cheprices, alltext_of_cheprice);
                                } else {
                                    image_huij_a.setVisibility(View.GONE);
                                    text_poo_jian.setVisibility(View.GONE);
                                    text_poo_fu.setVisibility(View.GONE);
                                    text_poo_num.setVisibility(View.GONE);
                                    text_xiangm.setVisibility(View.VISIBLE);
                                    // Otherwise the membership coupon was applied. If it covered
                                    // the whole base, the animation returns to the base. If not,
                                    // the fee is removed and the coupon added back: 110 - 30 + 20
                                    // = 100.
                                    if (couponMoney >= text_of_allpricedoub) {
                                        po_kkpy_heji.setText(text_of_cheprices, text_of_allprices);
                                    } else {
                                        double text_of_cheprice = DoubleJingDu.subDouble(text_of_chepricedoub, monthPrice);
                                        double text_for_parcouke = DoubleJingDu.addDouble(text_of_cheprice, couponMoney);
                                        PaymentOfOrderActivity.this.text_of_cheprice.setText("" + text_for_parcouke);
                                        String alltext_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                        po_kkpy_heji.setText(text_of_cheprices, alltext_of_cheprice);
                                    }

                                }

                            } else {
                                // With client coupons, the label is refreshed, and
                                // text_of_cheprice first gets the click-time payable plus the last
                                // regular-coupon amount (0.0 if none was returned). The branches
                                // that follow overwrite it.
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).getCouponMoney() > maxjine) {
                                        maxjine = datas.get(i).getCouponMoney();
                                    }
                                }
                                String maxjinestrs = "" + maxjine;
                                str_doub = maxjinestrs;
                                String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);
                                text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                                double text_of_cheprice = DoubleJingDu.addDouble(text_of_chepricedoub, text_parcouke_price_twodoub);
                                PaymentOfOrderActivity.this.text_of_cheprice.setText("" + text_of_cheprice);
                                String alltext_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                po_kkpy_heji.setText(text_of_allprices, alltext_of_cheprice);
                                if (text_poo_num.getVisibility() == View.VISIBLE) {
                                    // The membership coupon was applied. It is removed from view
                                    // and its amount from jiadevipstr is added back after the fee
                                    // comes off. If jiadevipstr was never set, Double.valueOf
                                    // throws a NullPointerException.
                                    if (jiaisxuanz.equals("1")) {
                                        text_poo_jian.setVisibility(View.GONE);
                                        text_poo_fu.setVisibility(View.GONE);
                                        text_poo_num.setVisibility(View.GONE);
                                        image_huij_a.setVisibility(View.GONE);
                                        jiaisxuanz = "0";
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCouponMoney() > maxjine) {
                                                maxjine = datas.get(i).getCouponMoney();
                                            }
                                        }
                                        String maxjinestrs1 = "" + maxjine;
                                        str_doub = maxjinestrs1;
                                        String substring11 = maxjinestrs1.substring(0, maxjinestrs1.length() - 2);
                                        text_did_not_choose.setText("未选红包，最高" + substring11 + "元可用");
                                        text_did_not_choose.setVisibility(View.VISIBLE);
                                        double aaa = Double.valueOf(jiadevipstr);
                                        double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_chepricedoub, monthPrice);
                                        double text_of_cheprice2 = DoubleJingDu.addDouble(text_of_cheprice1, aaa);
                                        PaymentOfOrderActivity.this.text_of_cheprice.setText("" + text_of_cheprice2);
                                        String alltext_of_cheprice1 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                        po_kkpy_heji.setText(text_of_cheprices, alltext_of_cheprice1);
                                    } else {
                                        // A regular coupon is shown, so only the fee is removed
                                        // and the coupon stays applied.
                                        double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_chepricedoub, monthPrice);
                                        PaymentOfOrderActivity.this.text_of_cheprice.setText("" + text_of_cheprice1);
                                        String alltext_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                        po_kkpy_heji.setText(text_of_cheprices, alltext_of_cheprice11);

                                    }
                                } else {
                                    if (text_poo_num.getVisibility() != View.VISIBLE) {
                                        double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_chepricedoub, monthPrice);
                                        PaymentOfOrderActivity.this.text_of_cheprice.setText("" + text_of_cheprice1);
                                        String alltext_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                        po_kkpy_heji.setText(text_of_cheprices, alltext_of_cheprice11);
                                    }
                                }
                            }

                            // The fee note is hidden, but its text is still updated, so it is
                            // correct the next time the note is shown.
                            text_po_kkfeiy.setVisibility(View.GONE);
                            if (text_po_youhui_one.getVisibility() == View.VISIBLE) {
                                text_po_kkfeiy.setText("含开卡费用￥" + monthPrice + ",");
                            } else {
                                text_po_kkfeiy.setText("含开卡费用￥" + monthPrice);
                            }

                            dialog_payoo_qx.cancel();
                        }
                    });
                    // setChecked does not fire the click listener. Re-ticking the box here
                    // therefore leaves the totals alone, and they still include the fee because
                    // "give up" never ran.
                    rela_ale_payoo_kl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            check_po_maivip.setChecked(true);
                            dialog_payoo_qx.cancel();
                        }
                    });
                    dialog_payoo_qx.getWindow().setContentView(inflate);
                }
            }
        });

        // The reply to this request is handled in setSuccess, which decides between the member and
        // non-member layouts and writes the base total.
        presenter = new PresenterImpl(this);
        presenter.setUserInfo("api/client/getLoginClient", token);
        po_tally_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A payment box has to be checked. Otherwise only the "choose a payment method"
                // toast appears.
                if (check_payofor_yue.isChecked() || check_payofor_weixin.isChecked() || check_payofor_zfb.isChecked()) {
                    if (check_payofor_yue.isChecked()) {
                        // When the previous screen asked for the address to be saved, the update
                        // is sent before the order. Nothing here waits for its reply, so the two
                        // requests complete independently.
                        if (is_save_address != null) {
                            if (is_save_address.equals("1")) {
                                Map<String, String> order = new HashMap<>();
                                order.put("id", text_bs_ids);
                                order.put("userId", userId);
                                order.put("areaid", areaid);
                                order.put("sheng", sheng);
                                order.put("codeType", text_zhenjh_types);
                                order.put("code", edit_bs_numbers);
                                order.put("codeName", edit_bs_names);
                                order.put("codeTypeId", text_zhenjh_type_id);
                                gengAddressPresenter.setGengAddress("api/address", token, order);
                            }
                        }
                        String text_fuwuf = text_f.getText().toString().trim();
                        // The base total, not the discounted amount, is what gets sent as
                        // totalMoney. The server receives the coupon and membership fields
                        // separately.
                        String proce = text_of_allprice.getText().toString().trim();

                        //余额支付
                        Map<String, String> order = new HashMap<>();
                        order.put("addressId", text_bs_ids);
                        order.put("channelId", text_shou_qudids);
                        order.put("whId", text_ck_id);
                        order.put("channelMoney", totalMoney);
                        order.put("addServicesId", zhengzhi_idzifc);
                        order.put("addServicesMoney", zengz_price);
                        order.put("insuranceMoney", "" + text_baox_feiy);
                        // If no coupon was ever chosen, id_yhj is null and the concatenation sends
                        // the text "null". After a clear on the coupon screen, it sends "".
                        order.put("couponId", "" + id_yhj);
                        if (text_parcouke_price_twos.equals("")) {
                            order.put("couponMoney", "0.0");
                        } else {
                            order.put("couponMoney", "" + text_parcouke_price_twos);
                        }
                        // isUseVipCoupon follows text_pop_aaa's visibility, and isOpenVip follows
                        // the membership box. Both use "1" for yes and "2" for no.
                        if (text_pop_aaa.getVisibility() == View.VISIBLE) {
                            order.put("isUseVipCoupon", "1");
                        } else {
                            order.put("isUseVipCoupon", "2");
                        }
                        if (check_po_maivip.isChecked()) {
                            order.put("isOpenVip", "1");
                        } else {
                            order.put("isOpenVip", "2");
                        }
                        // vipMoney is sent even when no membership is being bought. isOpenVip
                        // tells the two cases apart.
                        order.put("vipMoney", "" + monthPrice);
                        order.put("totalMoney", proce);
                        order.put("declarePrice", text_uss);
                        order.put("isRemoveBox", isqbaoz);
                        order.put("actualWeight", actualWeight);
                        order.put("weight", weight);
                        order.put("remark", edit_toubs);
                        order.put("olIds", baog_idzifc);
                        order.put("cardType", text_zhenjh_types); //证件类型
                        order.put("cardName", edit_bs_names);
                        order.put("card", edit_bs_numbers);
                        // The reply to this post goes to setPreForesSuccess, which continues with
                        // the payment step for whichever box is checked at that moment.
                        postOrdersPresenter.setPreFore("api/orders", token, "application/json", order);
                    } else if (check_payofor_weixin.isChecked()) {
                        if (is_save_address != null) {
                            if (is_save_address.equals("1")) {
                                Map<String, String> order = new HashMap<>();
                                order.put("id", text_bs_ids);
                                order.put("userId", userId);
                                order.put("areaid", areaid);
                                order.put("sheng", sheng);
                                order.put("codeType", text_zhenjh_types);
                                order.put("code", edit_bs_numbers);
                                order.put("codeName", edit_bs_names);
                                order.put("codeTypeId", text_zhenjh_type_id);
                                gengAddressPresenter.setGengAddress("api/address", token, order);
                            }
                        }
                        String text_fuwuf = text_f.getText().toString().trim();
                        String proce = text_of_allprice.getText().toString().trim();

                        //微信支付
                        Map<String, String> order = new HashMap<>();
                        order.put("addressId", text_bs_ids);
                        order.put("channelId", text_shou_qudids);
                        order.put("whId", text_ck_id);
                        order.put("channelMoney", totalMoney);
                        order.put("addServicesId", zhengzhi_idzifc);
                        order.put("addServicesMoney", zengz_price);
                        order.put("insuranceMoney", "" + text_baox_feiy);
                        order.put("couponId", "" + id_yhj);
                        if (text_parcouke_price_twos.equals("")) {
                            order.put("couponMoney", "0.0");
                        } else {
                            order.put("couponMoney", "" + text_parcouke_price_twos);
                        }
                        if (text_pop_aaa.getVisibility() == View.VISIBLE) {
                            order.put("isUseVipCoupon", "1");
                        } else {
                            order.put("isUseVipCoupon", "2");
                        }
                        if (check_po_maivip.isChecked()) {
                            order.put("isOpenVip", "1");
                        } else {
                            order.put("isOpenVip", "2");
                        }
                        order.put("vipMoney", "" + monthPrice);
                        order.put("totalMoney", proce);
                        order.put("declarePrice", text_uss);
                        order.put("isRemoveBox", isqbaoz);
                        order.put("actualWeight", actualWeight);
                        order.put("weight", weight);
                        order.put("remark", edit_toubs);
                        order.put("olIds", baog_idzifc);
                        order.put("cardType", text_zhenjh_types); //证件类型
                        order.put("cardName", edit_bs_names);
                        order.put("card", edit_bs_numbers);
                        postOrdersPresenter.setPreFore("api/orders", token, "application/json", order);
                        // The WeChat path also stores "zt" = "10" in SpUtils before the order
                        // reply arrives.
                        SpUtils.getInstance(PaymentOfOrderActivity.this).setString("zt", "10");

                    } else if (check_payofor_zfb.isChecked()) {
                        if (is_save_address != null) {
                            if (is_save_address.equals("1")) {
                                Map<String, String> order = new HashMap<>();
                                order.put("id", text_bs_ids);
                                order.put("userId", userId);
                                order.put("areaid", areaid);
                                order.put("sheng", sheng);
                                order.put("codeType", text_zhenjh_types);
                                order.put("code", edit_bs_numbers);
                                order.put("codeName", edit_bs_names);
                                order.put("codeTypeId", text_zhenjh_type_id);
                                gengAddressPresenter.setGengAddress("api/address", token, order);
                            }
                        }
                        String text_fuwuf = text_f.getText().toString().trim();
                        String proce = text_of_allprice.getText().toString().trim();
                        Map<String, String> order = new HashMap<>();
                        order.put("addressId", text_bs_ids);
                        order.put("channelId", text_shou_qudids);
                        order.put("whId", text_ck_id);
                        order.put("channelMoney", totalMoney);
                        order.put("addServicesId", zhengzhi_idzifc);
                        order.put("addServicesMoney", zengz_price);
                        order.put("insuranceMoney", "" + text_baox_feiy);
                        order.put("couponId", "" + id_yhj);
                        if (text_parcouke_price_twos.equals("")) {
                            order.put("couponMoney", "0.0");
                        } else {
                            order.put("couponMoney", "" + text_parcouke_price_twos);
                        }
                        if (text_pop_aaa.getVisibility() == View.VISIBLE) {
                            order.put("isUseVipCoupon", "1");
                        } else {
                            order.put("isUseVipCoupon", "2");
                        }
                        if (check_po_maivip.isChecked()) {
                            order.put("isOpenVip", "1");
                        } else {
                            order.put("isOpenVip", "2");
                        }
                        order.put("vipMoney", "" + monthPrice);
                        order.put("totalMoney", proce);
                        order.put("declarePrice", text_uss);
                        order.put("isRemoveBox", isqbaoz);
                        order.put("actualWeight", actualWeight);
                        order.put("weight", weight);
                        order.put("remark", edit_toubs);
                        order.put("olIds", baog_idzifc);
                        order.put("cardType", text_zhenjh_types); //证件类型
                        order.put("cardName", edit_bs_names);
                        order.put("card", edit_bs_numbers);
                        postOrdersPresenter.setPreFore("api/orders", token, "application/json", order);
                    }
                } else {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setSuccess(String jsonStr) {
        // Only the first element of the user list is used. An empty data list would throw here.
        UserInfoBean userInfoBean = new Gson().fromJson(jsonStr, UserInfoBean.class);
        List<UserInfoBean.DataBean> list = userInfoBean.getData();
        isVip = list.get(0).getIsVip();
        isHasNotPayVipOrder = list.get(0).getIsHasNotPayVipOrder();
        accountAmount = list.get(0).getAccountAmount();
        text_neightall.setText("" + accountAmount);
        // The membership-purchase rows and the non-member total are shown only to users who are
        // not members and have no unpaid membership order. Everyone else gets the member layout.
        if (isVip.equals(0) && isHasNotPayVipOrder == 0) {
            rela_h.setVisibility(View.VISIBLE);
            rela_po_kkpy.setVisibility(View.VISIBLE);
            rela_po_vipjies.setVisibility(View.GONE);
            // isqbaoz "1" uses bs_numall as the base. "2" adds twice giveAddPrice, so 50 + 2 × 5 =
            // 60.0. Any other value leaves text_of_allprice with its layout text.
            if (isqbaoz.equals("1")) {
                text_yjcn_po_pay.setText("CN￥" + bs_numall);
                text_of_allprice.setText("" + bs_numall);
                po_kkpy_heji.setText(ss, Float.valueOf(bs_numall));
            } else if (isqbaoz.equals("2")) {
                // DoubleJingDu is used for the arithmetic, so the double result can be written
                // straight into a text field and parsed back later.
                double aDouble0 = DoubleJingDu.mul(giveAddPrice, 2);
                double aDouble01 = DoubleJingDu.addDouble(bs_numall, aDouble0);
                text_yjcn_po_pay.setText("CN￥" + aDouble01);
                text_of_allprice.setText("" + aDouble01);
                po_kkpy_heji.setText(ss, aDouble01 + "");
            }

        } else {
            rela_h.setVisibility(View.GONE);
            rela_po_kkpy.setVisibility(View.GONE);
            rela_po_vipjies.setVisibility(View.VISIBLE);
            if (isqbaoz.equals("1")) {
                text_yjcn_po_pay.setText("CN￥" + bs_numall);
                text_of_allprice.setText("" + bs_numall);
                text_vippaymen_ofor_hjprice.setText(ss, Float.valueOf(bs_numall));
            } else if (isqbaoz.equals("2")) {
                double aDouble0 = DoubleJingDu.mul(giveAddPrice, 2);
                double aDouble01 = DoubleJingDu.addDouble(bs_numall, aDouble0);
                text_yjcn_po_pay.setText("CN￥" + aDouble01);
                text_of_allprice.setText("" + aDouble01);
                text_vippaymen_ofor_hjprice.setText(ss, aDouble01 + "");
            }

        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Clicks registered in initView arrive here, and each case is picked by view id.
        switch (v.getId()) {
            case R.id.image_payoo_fin:
                finish();
                break;
            case R.id.rela_view_details_pay:
                // The detail screen gets the same pricing inputs this screen received, including
                // the three serialized lists, so it can show the cost breakdown.
                Intent intent = new Intent(PaymentOfOrderActivity.this, AmountOfDetailActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("givePrice", givePrice);
                intent.putExtra("giveAddPrice", giveAddPrice);
                intent.putExtra("totalMoney", totalMoney);
                intent.putExtra("actualWeight", actualWeight);
                intent.putExtra("first", first);
                intent.putExtra("carry", carry);
                intent.putExtra("channelLogo", channelLogo);
                intent.putExtra("text_name_kdgss", text_name_kdgss);
                intent.putExtra("text_fshi_rou_price", text_fshi_rou_price);
                intent.putExtra("text_bshi_rou_price", text_bshi_rou_price);
                intent.putExtra("bs_numall", bs_numall);
                intent.putExtra("isqbaoz", isqbaoz);
                intent.putExtra("text_baox_feiy", "" + text_baox_feiy);
                intent.putExtra("weight", "" + weight);
                bundle.putSerializable("zengzhi_name_list", (Serializable) zengzhi_name_list);
                bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.btn_po_kkyh:
                // Same order post as the po_tally_order listener, except that the WeChat and
                // Alipay branches send no address update. WeChat also saves state and orderId,
                // which still hold the previous order's values because the reply hasn't arrived
                // yet.
                if (check_payofor_yue.isChecked() || check_payofor_weixin.isChecked() || check_payofor_zfb.isChecked()) {
                    if (check_payofor_yue.isChecked()) {
                        if (is_save_address != null) {
                            if (is_save_address.equals("1")) {
                                Map<String, String> order = new HashMap<>();
                                order.put("id", text_bs_ids);
                                order.put("userId", userId);
                                order.put("areaid", areaid);
                                order.put("sheng", sheng);
                                order.put("codeType", text_zhenjh_types);
                                order.put("code", edit_bs_numbers);
                                order.put("codeName", edit_bs_names);
                                order.put("codeTypeId", text_zhenjh_type_id);
                                gengAddressPresenter.setGengAddress("api/address", token, order);
                            }
                        }
                        String text_fuwuf = text_f.getText().toString().trim();
                        String proce = text_of_allprice.getText().toString().trim();

                        //余额支付
                        Map<String, String> order = new HashMap<>();
                        order.put("addressId", text_bs_ids);
                        order.put("channelId", text_shou_qudids);
                        order.put("whId", text_ck_id);
                        order.put("channelMoney", totalMoney);
                        order.put("addServicesId", zhengzhi_idzifc);
                        order.put("addServicesMoney", zengz_price);
                        order.put("insuranceMoney", "" + text_baox_feiy);
                        order.put("couponId", "" + id_yhj);
                        if (text_parcouke_price_twos.equals("")) {
                            order.put("couponMoney", "0.0");
                        } else {
                            order.put("couponMoney", "" + text_parcouke_price_twos);
                        }
                        if (text_pop_aaa.getVisibility() == View.VISIBLE) {
                            order.put("isUseVipCoupon", "1");
                        } else {
                            order.put("isUseVipCoupon", "2");
                        }
                        if (check_po_maivip.isChecked()) {
                            order.put("isOpenVip", "1");
                        } else {
                            order.put("isOpenVip", "2");
                        }
                        order.put("vipMoney", "" + monthPrice);
                        order.put("totalMoney", proce);
                        order.put("declarePrice", text_uss);
                        order.put("isRemoveBox", isqbaoz);
                        order.put("actualWeight", actualWeight);
                        order.put("weight", weight);
                        order.put("remark", edit_toubs);
                        order.put("olIds", baog_idzifc);
                        order.put("cardType", text_zhenjh_types); //证件类型
                        order.put("cardName", edit_bs_names);
                        order.put("card", edit_bs_numbers);
                        postOrdersPresenter.setPreFore("api/orders", token, "application/json", order);
                    } else if (check_payofor_weixin.isChecked()) {
                        String text_fuwuf = text_f.getText().toString().trim();
                        String proce = text_of_allprice.getText().toString().trim();

                        //微信支付
                        Map<String, String> order = new HashMap<>();
                        order.put("addressId", text_bs_ids);
                        order.put("channelId", text_shou_qudids);
                        order.put("whId", text_ck_id);
                        order.put("channelMoney", totalMoney);
                        order.put("addServicesId", zhengzhi_idzifc);
                        order.put("addServicesMoney", zengz_price);
                        order.put("insuranceMoney", "" + text_baox_feiy);
                        order.put("couponId", "" + id_yhj);
                        if (text_parcouke_price_twos.equals("")) {
                            order.put("couponMoney", "0.0");
                        } else {
                            order.put("couponMoney", "" + text_parcouke_price_twos);
                        }
                        if (text_pop_aaa.getVisibility() == View.VISIBLE) {
                            order.put("isUseVipCoupon", "1");
                        } else {
                            order.put("isUseVipCoupon", "2");
                        }
                        if (check_po_maivip.isChecked()) {
                            order.put("isOpenVip", "1");
                        } else {
                            order.put("isOpenVip", "2");
                        }
                        order.put("vipMoney", "" + monthPrice);
                        order.put("totalMoney", proce);
                        order.put("declarePrice", text_uss);
                        order.put("isRemoveBox", isqbaoz);
                        order.put("actualWeight", actualWeight);
                        order.put("weight", weight);
                        order.put("remark", edit_toubs);
                        order.put("olIds", baog_idzifc);
                        order.put("cardType", text_zhenjh_types); //证件类型
                        order.put("cardName", edit_bs_names);
                        order.put("card", edit_bs_numbers);
                        postOrdersPresenter.setPreFore("api/orders", token, "application/json", order);
                        SpUtils.getInstance(PaymentOfOrderActivity.this).setString("zt", "10");
                        SpUtils.getInstance(PaymentOfOrderActivity.this).setString("state", state);
                        SpUtils.getInstance(PaymentOfOrderActivity.this).setString("orderId", orderId);
                    } else if (check_payofor_zfb.isChecked()) {
                        String text_fuwuf = text_f.getText().toString().trim();
                        String proce = text_of_allprice.getText().toString().trim();
                        Map<String, String> order = new HashMap<>();
                        order.put("addressId", text_bs_ids);
                        order.put("channelId", text_shou_qudids);
                        order.put("whId", text_ck_id);
                        order.put("channelMoney", totalMoney);
                        order.put("addServicesId", zhengzhi_idzifc);
                        order.put("addServicesMoney", zengz_price);
                        order.put("insuranceMoney", "" + text_baox_feiy);
                        order.put("couponId", "" + id_yhj);
                        if (text_parcouke_price_twos.equals("")) {
                            order.put("couponMoney", "0.0");
                        } else {
                            order.put("couponMoney", "" + text_parcouke_price_twos);
                        }
                        if (text_pop_aaa.getVisibility() == View.VISIBLE) {
                            order.put("isUseVipCoupon", "1");
                        } else {
                            order.put("isUseVipCoupon", "2");
                        }
                        if (check_po_maivip.isChecked()) {
                            order.put("isOpenVip", "1");
                        } else {
                            order.put("isOpenVip", "2");
                        }
                        order.put("vipMoney", "" + monthPrice);
                        order.put("totalMoney", proce);
                        order.put("declarePrice", text_uss);
                        order.put("isRemoveBox", isqbaoz);
                        order.put("actualWeight", actualWeight);
                        order.put("weight", weight);
                        order.put("remark", edit_toubs);
                        order.put("olIds", baog_idzifc);
                        order.put("cardType", text_zhenjh_types); //证件类型
                        order.put("cardName", edit_bs_names);
                        order.put("card", edit_bs_numbers);
                        postOrdersPresenter.setPreFore("api/orders", token, "application/json", order);
                    }

                } else {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rela_youhuij:
                // Opens the coupon picker with request code 1. The picker returns resultCode 2 for
                // a regular coupon and 3 for the membership coupon, and onActivityResult handles
                // both.
                Intent intent1 = new Intent(PaymentOfOrderActivity.this, ParcelCouponActivity.class);
                intent1.putExtra("bs_numall", bs_numall);
                intent1.putExtra("text_shou_qudids", text_shou_qudids);

                intent1.putExtra("couponMoney", "" + couponMoney);
                intent1.putExtra("id_yhj", id_yhj);
                intent1.putExtra("jiaisxuanz", jiaisxuanz);


                // isc tells the picker whether a membership is being bought: "1" means yes, "2"
                // means no.
                if (check_po_maivip.isChecked()) {
                    intent1.putExtra("isc", "1");
                } else {
                    intent1.putExtra("isc", "2");
                }
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 2 carries a regular coupon. The amounts are parsed into fields, which the
        // give-up dialog reads later.
        if (requestCode == 1 && resultCode == 2) {
            text_parcouke_price_twos = data.getStringExtra("text_parcouke_price_twos");
            id_yhj = data.getStringExtra("id_yhj");
            jiaisxuanz = data.getStringExtra("jiaisxuanz");
            // ainy defaults to 123, which matches neither branch. In that case only the fields
            // read above change.
            ainy = data.getIntExtra("ainy", 123);
            text_of_allprices = text_of_allprice.getText().toString().trim();
            text_of_cheprices = text_of_cheprice.getText().toString().trim();
            text_of_allpricedoub = Double.parseDouble(text_of_allprices);
            text_of_chepricedoub = Double.parseDouble(text_of_cheprices);
            // The returned amount must parse as a number. An empty or missing value makes
            // parseDouble throw.
            text_parcouke_price_twodoub = Double.parseDouble(text_parcouke_price_twos);
            // Non-members update po_kkpy_heji and text_po_youhui_one. Members update the
            // text_vippaymen widgets in the else branch.
            if (isVip.equals(0) && isHasNotPayVipOrder == 0) {
                // ainy 0 means the coupon was cleared. id_yhj becomes "", so couponId is sent as
                // "".
                if (ainy == 0) {
                    id_yhj = "";
                    // Without client coupons only the "no coupon" hint shows. With them, the "none
                    // chosen" label shows the best amount.
                    if (size == 0) {
                        image_huij_a.setVisibility(View.GONE);
                        text_poo_jian.setVisibility(View.GONE);
                        text_poo_fu.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.GONE);
                        text_xiangm.setVisibility(View.VISIBLE);

                    } else {
                        image_huij_a.setVisibility(View.GONE);
                        text_poo_jian.setVisibility(View.GONE);
                        text_poo_fu.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.GONE);
                        text_did_not_choose.setVisibility(View.VISIBLE);
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getCouponMoney() > maxjine) {
                                maxjine = datas.get(i).getCouponMoney();
                            }
                        }
                        String maxjinestrs = "" + maxjine;
                        str_doub = maxjinestrs;
                        String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);
                        if (check_po_maivip.isChecked()) {
                            if (maxjine > couponMoney) {
                                text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                            } else {
                                text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                            }
                        } else {
                            text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                        }
                    }

                    if (check_po_maivip.isChecked()) {
                        text_po_youhui_one.setVisibility(View.GONE);
                        // With membership, removing a coupon that had exceeded the base resets
                        // payable to base + fee - 0.01. For example, 15 + 30 - 0.01 = 44.99.
                        if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                            double text_po_kuaikfy = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                            double text_po_kuaikfy_jian = DoubleJingDu.subDouble(text_po_kuaikfy, 0.01);
                            text_of_cheprice.setText("" + text_po_kuaikfy_jian);
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            po_kkpy_heji.setText(text_of_cheprices, text_of_cheprice);

                        } else {
                            // Otherwise the removed coupon is added back: 80 + 20 = 100.
                            double text_po_kuaikfy = DoubleJingDu.addDouble(text_of_chepricedoub, text_parcouke_price_twodoub);
                            text_of_cheprice.setText("" + text_po_kuaikfy);
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                        }
                    } else {
                        text_po_youhui_one.setVisibility(View.GONE);
                        // Without membership, the animation returns to the base. text_of_cheprice
                        // is rewritten only in the case where the coupon had exceeded the base.
                        if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                            text_of_cheprice.setText(text_of_allprices);
                            po_kkpy_heji.setText("0.01", text_of_allprices);
                        } else {
                            po_kkpy_heji.setText(text_of_cheprices, text_of_allprices);
                        }
                    }
                } else if (ainy == 1) {
                    if (check_po_maivip.isChecked()) {
                        if (text_po_youhui_one.getVisibility() != View.VISIBLE) {
                            text_po_kkfeiy.setText("含开卡费用￥" + monthPrice + ",");
                        }

                        // A coupon is already shown, so the new one replaces it: base + fee -
                        // coupon, for example 100 + 30 - 20 = 110. If the coupon exceeds the base,
                        // the payable drops to fee + 0.01, so 30 becomes 30.01.
                        if (text_poo_num.getVisibility() == View.VISIBLE) {
                            if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + text_po_kuaikfy);
                                String text_po_kuaikfys = text_po_kuaikfy + "";
                                po_kkpy_heji.setText(text_of_allprices, text_po_kuaikfys);
                            } else {
                                double aa = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                                double heji = DoubleJingDu.subDouble(aa, text_parcouke_price_twodoub);
                                text_of_cheprice.setText("" + heji);
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                            }
                        } else {
                            // No coupon shown yet, so the coupon comes straight off the current
                            // payable amount: 130 - 20 = 110.
                            if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + text_po_kuaikfy);
                                String text_po_kuaikfys = text_po_kuaikfy + "";
                                po_kkpy_heji.setText(text_of_allprices, text_po_kuaikfys);
                            } else {
                                double text_po_kuaikfy = DoubleJingDu.subDouble(text_of_chepricedoub, text_parcouke_price_twodoub);
                                text_of_cheprice.setText("" + text_po_kuaikfy);
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                            }
                        }
                    } else {
                        // Without membership the payable amount never drops below 0.01: 100 - 20 =
                        // 80, and a 120 coupon gives 0.01.
                        if (text_parcouke_price_twodoub >= text_of_allpricedoub) {
                            po_kkpy_heji.setText(text_of_allprices, "0.01");
                            text_of_cheprice.setText("0.01");
                        } else {
                            double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_allpricedoub, text_parcouke_price_twodoub);
                            text_of_cheprice.setText("" + text_of_cheprice1);
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                        }
                    }

                    // The coupon amount and the "discounted" label are shown. When the amount is
                    // non-empty, the hint views are swapped for the coupon views.
                    text_poo_num.setText(text_parcouke_price_twos);
                    text_po_youhui_one.setVisibility(View.VISIBLE);
                    text_po_youhui_one.setText("已优惠￥" + text_poo_num.getText().toString().trim());
                    if (!text_poo_num.getText().toString().trim().equals("")) {
                        text_xiangm.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.VISIBLE);
                        text_poo_jian.setVisibility(View.VISIBLE);
                        text_poo_fu.setVisibility(View.VISIBLE);
                        image_huij_a.setVisibility(View.VISIBLE);
                        text_did_not_choose.setVisibility(View.GONE);
                    }
                }
            } else {
                // Member layout: the same rules as above, applied to text_vippaymen_ofor_hjprice
                // and text_vippaymen_ofor_yiyouh.
                if (ainy == 0) {
                    id_yhj = "";
                    if (size == 0) {
                        image_huij_a.setVisibility(View.GONE);
                        text_poo_jian.setVisibility(View.GONE);
                        text_poo_fu.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.GONE);
                        text_xiangm.setVisibility(View.VISIBLE);

                    } else {
                        image_huij_a.setVisibility(View.GONE);
                        text_poo_jian.setVisibility(View.GONE);
                        text_poo_fu.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.GONE);
                        text_did_not_choose.setVisibility(View.VISIBLE);
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getCouponMoney() > maxjine) {
                                maxjine = datas.get(i).getCouponMoney();
                            }
                        }
                        String maxjinestrs = "" + maxjine;
                        str_doub = maxjinestrs;
                        String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);
                        if (check_po_maivip.isChecked()) {
                            if (maxjine > couponMoney) {
                                text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                            } else {
                                text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                            }
                        } else {
                            text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                        }

                    }
                    if (check_po_maivip.isChecked()) {

                        text_vippaymen_ofor_yiyouh.setVisibility(View.GONE);
                        // A coupon that exceeded the base is removed: payable becomes base + fee -
                        // 0.01.
                        if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                            double text_po_kuaikfy = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                            double text_po_kuaikfy1 = DoubleJingDu.subDouble(text_po_kuaikfy, 0.01);
                            String sstr = text_po_kuaikfy1 + "";
                            text_of_cheprice.setText("" + sstr);
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            text_vippaymen_ofor_hjprice.setText(text_of_cheprices, sstr);
                        } else {
                            double text_po_kuaikfy = DoubleJingDu.addDouble(text_of_chepricedoub, text_parcouke_price_twodoub);
                            text_of_cheprice.setText("" + (text_po_kuaikfy));
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                        }

                    } else {
                        text_vippaymen_ofor_yiyouh.setVisibility(View.GONE);
                        // A member without the membership box returns to the base total.
                        if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                            text_of_cheprice.setText(text_of_allprices);
                            text_vippaymen_ofor_hjprice.setText("0.01", text_of_allprices);
                        } else {
                            text_vippaymen_ofor_hjprice.setText(text_of_cheprices, text_of_allprices);
                        }
                    }
                } else if (ainy == 1) {
                    // A member selects a coupon, with the same floors as the non-member case: fee
                    // + 0.01 with the membership box, and 0.01 without it.
                    if (check_po_maivip.isChecked()) {
                        if (text_vippaymen_ofor_yiyouh.getVisibility() != View.VISIBLE) {
                            text_po_kkfeiy.setText("含开卡费用￥" + monthPrice + ",");
                        }
                        if (text_poo_num.getVisibility() == View.VISIBLE) {
                            if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String sstr = text_po_kuaikfy + "";
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, sstr);

                            } else {
                                double aa = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                                double heji = DoubleJingDu.subDouble(aa, text_parcouke_price_twodoub);
                                text_of_cheprice.setText("" + (heji));
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                            }
                        } else {
                            if (text_parcouke_price_twodoub > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String sstr = text_po_kuaikfy + "";
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, sstr);
                            } else {
                                double text_po_kuaikfy = DoubleJingDu.subDouble(text_of_chepricedoub, text_parcouke_price_twodoub);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                            }
                        }
                    } else {
                        if (text_parcouke_price_twodoub >= text_of_allpricedoub) {
                            text_vippaymen_ofor_hjprice.setText(text_of_allprices, "0.01");
                            text_of_cheprice.setText("0.01");
                        } else {
                            double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_allpricedoub, text_parcouke_price_twodoub);
                            text_of_cheprice.setText("" + (text_of_cheprice1));
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                        }
                    }
                    text_poo_num.setText(text_parcouke_price_twos);
                    text_vippaymen_ofor_yiyouh.setVisibility(View.VISIBLE);
                    text_vippaymen_ofor_yiyouh.setText("已优惠￥" + text_poo_num.getText().toString().trim());
                    if (!text_poo_num.getText().toString().trim().equals("")) {
                        text_xiangm.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.VISIBLE);
                        text_poo_jian.setVisibility(View.VISIBLE);
                        text_poo_fu.setVisibility(View.VISIBLE);
                        image_huij_a.setVisibility(View.VISIBLE);
                        text_did_not_choose.setVisibility(View.GONE);
                    }
                }
            }

        } else if (requestCode == 1 && resultCode == 3) {

            jiadevipstr = data.getStringExtra("jiadevip");

            id_yhj = data.getStringExtra("id_yhj");
            jiaisxuanz = data.getStringExtra("jiaisxuanz");
            ainy = data.getIntExtra("ainy", 123);
            // These locals shadow the fields with the same names, so a membership-coupon return
            // leaves the fields from the last regular-coupon return unchanged.
            String text_of_allprices = text_of_allprice.getText().toString().trim();
            String text_of_cheprices = text_of_cheprice.getText().toString().trim();

            double text_of_allpricedoub = Double.parseDouble(text_of_allprices);
            double text_of_chepricedoub = Double.parseDouble(text_of_cheprices);
            double aDouble = Double.parseDouble(jiadevipstr);
            if (isVip.equals(0) && isHasNotPayVipOrder == 0) {
                if (ainy == 0) {
                    // Clearing the membership coupon hides text_pop_aaa, so the next submit sends
                    // isUseVipCoupon "2".
                    text_pop_aaa.setVisibility(View.GONE);
                    id_yhj = "";
                    // With no client coupons and the membership box ticked, the label still offers
                    // couponMoney, because the membership coupon can be chosen again.
                    if (size == 0) {
                        if (check_po_maivip.isChecked()) {
                            image_huij_a.setVisibility(View.GONE);
                            text_poo_jian.setVisibility(View.GONE);
                            text_poo_fu.setVisibility(View.GONE);
                            text_poo_num.setVisibility(View.GONE);
                            text_did_not_choose.setVisibility(View.VISIBLE);
                            text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                        } else {
                            image_huij_a.setVisibility(View.GONE);
                            text_poo_jian.setVisibility(View.GONE);
                            text_poo_fu.setVisibility(View.GONE);
                            text_poo_num.setVisibility(View.GONE);
                            text_xiangm.setVisibility(View.VISIBLE);
                        }


                    } else {

                        image_huij_a.setVisibility(View.GONE);
                        text_poo_jian.setVisibility(View.GONE);
                        text_poo_fu.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.GONE);
                        text_did_not_choose.setVisibility(View.VISIBLE);
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getCouponMoney() > maxjine) {
                                maxjine = datas.get(i).getCouponMoney();
                            }
                        }
                        String maxjinestrs = "" + maxjine;
                        str_doub = maxjinestrs;
                        String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);

                        if (check_po_maivip.isChecked()) {
                            if (maxjine > couponMoney) {
                                text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                            } else {
                                text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                            }
                        } else {
                            text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                        }
                    }


                    if (check_po_maivip.isChecked()) {
                        text_po_youhui_one.setVisibility(View.GONE);

                        // Same floor rule as for regular coupons: base + fee - 0.01 when the
                        // coupon had exceeded the base. Otherwise the coupon is added back.
                        if (aDouble > text_of_allpricedoub) {
                            double text_of_cheprice1 = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                            double text_of_cheprice = DoubleJingDu.subDouble(text_of_cheprice1, 0.01);
                            String sstr = text_of_cheprice + "";
                            PaymentOfOrderActivity.this.text_of_cheprice.setText("" + sstr);
                            String alltext_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            po_kkpy_heji.setText(text_of_cheprices, sstr);

                        } else {
                            double text_of_cheprice1 = DoubleJingDu.addDouble(text_of_chepricedoub, aDouble);
                            PaymentOfOrderActivity.this.text_of_cheprice.setText("" + (text_of_cheprice1));
                            String alltext_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            po_kkpy_heji.setText(text_of_allprices, alltext_of_cheprice11);
                        }

                    } else {
                        text_po_youhui_one.setVisibility(View.GONE);
                    }
                } else if (ainy == 1) {

                    // Picking the membership coupon shows text_pop_aaa, so the submit sends
                    // isUseVipCoupon "1". Clearing id_yhj means no regular coupon id is sent with
                    // it.
                    text_pop_aaa.setVisibility(View.VISIBLE);

                    id_yhj = "";
                    if (check_po_maivip.isChecked()) {
                        if (text_po_youhui_one.getVisibility() != View.VISIBLE) {
                            text_po_kkfeiy.setText("含开卡费用￥" + monthPrice + ",");
                        }
                        // The arithmetic matches the regular-coupon case, but uses the membership
                        // amount aDouble: 100 + 30 - 20 = 110 when a coupon was already shown, and
                        // payable - 20 otherwise.
                        if (text_poo_num.getVisibility() == View.VISIBLE) {
                            if (aDouble > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String sstr = text_po_kuaikfy + "";
                                po_kkpy_heji.setText(text_of_allprices, sstr);
                            } else {
                                double aa = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                                double heji = DoubleJingDu.subDouble(aa, aDouble);
                                text_of_cheprice.setText("" + (heji));
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                            }
                        } else {
                            if (aDouble > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String sstr = text_po_kuaikfy + "";
                                po_kkpy_heji.setText(text_of_allprices, sstr);
                            } else {
                                double text_po_kuaikfy = DoubleJingDu.subDouble(text_of_chepricedoub, aDouble);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                po_kkpy_heji.setText(text_of_allprices, text_of_cheprice);
                            }
                        }
                    } else {
                        if (aDouble > text_of_allpricedoub) {
                            po_kkpy_heji.setText(text_of_allprices, "0.01");
                            text_of_cheprice.setText("0.01");
                        } else {
                            double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_allpricedoub, aDouble);
                            text_of_cheprice.setText("" + (text_of_cheprice1));
                            String text_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            po_kkpy_heji.setText(text_of_allprices, text_of_cheprice11);
                        }
                    }
                    // jiadevipstr, the amount from the picker, becomes the shown coupon amount and
                    // the discount label.
                    text_poo_num.setText(jiadevipstr);
                    text_po_youhui_one.setVisibility(View.VISIBLE);
                    text_po_youhui_one.setText("已优惠￥" + text_poo_num.getText().toString().trim());
                    if (!text_poo_num.getText().toString().trim().equals("")) {
                        text_xiangm.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.VISIBLE);
                        text_poo_jian.setVisibility(View.VISIBLE);
                        text_poo_fu.setVisibility(View.VISIBLE);
                        image_huij_a.setVisibility(View.VISIBLE);
                        text_did_not_choose.setVisibility(View.GONE);
                    }


                }
            } else {
                // Member layout for the membership coupon. Here, choosing it (ainy 1) leaves
                // id_yhj as it was.
                if (ainy == 0) {
                    text_pop_aaa.setVisibility(View.GONE);
                    id_yhj = "";
                    if (size == 0) {
                        if (check_po_maivip.isChecked()) {
                            image_huij_a.setVisibility(View.GONE);
                            text_poo_jian.setVisibility(View.GONE);
                            text_poo_fu.setVisibility(View.GONE);
                            text_poo_num.setVisibility(View.GONE);
                            text_did_not_choose.setVisibility(View.VISIBLE);
                            text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                        } else {
                            image_huij_a.setVisibility(View.GONE);
                            text_poo_jian.setVisibility(View.GONE);
                            text_poo_fu.setVisibility(View.GONE);
                            text_poo_num.setVisibility(View.GONE);
                            text_xiangm.setVisibility(View.VISIBLE);
                        }

                    } else {
                        image_huij_a.setVisibility(View.GONE);
                        text_poo_jian.setVisibility(View.GONE);
                        text_poo_fu.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.GONE);
                        text_did_not_choose.setVisibility(View.VISIBLE);
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getCouponMoney() > maxjine) {
                                maxjine = datas.get(i).getCouponMoney();
                            }
                        }
                        String maxjinestrs = "" + maxjine;
                        str_doub = maxjinestrs;
                        String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);
                        if (check_po_maivip.isChecked()) {
                            if (maxjine > couponMoney) {
                                text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                            } else {
                                text_did_not_choose.setText("未选红包，最高" + couponMoney + "元可用");
                            }
                        } else {
                            text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                        }

                    }

                    // The rules match the non-member block above, applied to
                    // text_vippaymen_ofor_hjprice.
                    if (check_po_maivip.isChecked()) {
                        text_vippaymen_ofor_yiyouh.setVisibility(View.GONE);
                        if (aDouble > text_of_allpricedoub) {

                            double text_of_cheprice1 = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                            double text_of_cheprice = DoubleJingDu.subDouble(text_of_cheprice1, 0.01);
                            String sstr = text_of_cheprice + "";
                            PaymentOfOrderActivity.this.text_of_cheprice.setText("" + sstr);
                            String alltext_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            text_vippaymen_ofor_hjprice.setText(text_of_cheprices, sstr);

                        } else {
                            double text_of_cheprice1 = DoubleJingDu.addDouble(text_of_chepricedoub, aDouble);
                            PaymentOfOrderActivity.this.text_of_cheprice.setText("" + (text_of_cheprice1));
                            String alltext_of_cheprice11 = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            text_vippaymen_ofor_hjprice.setText(text_of_allprices, alltext_of_cheprice11);
                        }

                    } else {
                        text_vippaymen_ofor_yiyouh.setVisibility(View.GONE);
                    }

                } else if (ainy == 1) {
                    text_pop_aaa.setVisibility(View.VISIBLE);
                    if (check_po_maivip.isChecked()) {
                        if (text_vippaymen_ofor_yiyouh.getVisibility() != View.VISIBLE) {
                            text_po_kkfeiy.setText("含开卡费用￥" + monthPrice + ",");
                        }

                        if (text_poo_num.getVisibility() == View.VISIBLE) {
                            if (aDouble > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String sstr = text_po_kuaikfy + "";
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, sstr);
                            } else {
                                double aa = DoubleJingDu.addDouble(text_of_allpricedoub, monthPrice);
                                double heji = DoubleJingDu.subDouble(aa, aDouble);
                                text_of_cheprice.setText("" + (heji));
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                            }
                        } else {
                            if (aDouble > text_of_allpricedoub) {
                                double text_po_kuaikfy = DoubleJingDu.addDouble(monthPrice, 0.01);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String sstr = text_po_kuaikfy + "";
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, sstr);
                            } else {
                                double text_po_kuaikfy = DoubleJingDu.subDouble(text_of_chepricedoub, aDouble);
                                text_of_cheprice.setText("" + (text_po_kuaikfy));
                                String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                                text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                            }
                        }
                    } else {
                        if (aDouble > text_of_allpricedoub) {
                            text_vippaymen_ofor_hjprice.setText(text_of_allprices, "0.01");
                            text_of_cheprice.setText("0.01");
                        } else {
                            double text_of_cheprice1 = DoubleJingDu.subDouble(text_of_allpricedoub, aDouble);
                            text_of_cheprice.setText("" + (text_of_cheprice1));
                            String text_of_cheprice = PaymentOfOrderActivity.this.text_of_cheprice.getText().toString().trim();
                            text_vippaymen_ofor_hjprice.setText(text_of_allprices, text_of_cheprice);
                        }
                    }
                    text_poo_num.setText(jiadevipstr);
                    text_vippaymen_ofor_yiyouh.setVisibility(View.VISIBLE);
                    text_vippaymen_ofor_yiyouh.setText("已优惠￥" + text_poo_num.getText().toString().trim());
                    if (!text_poo_num.getText().toString().trim().equals("")) {
                        text_xiangm.setVisibility(View.GONE);
                        text_poo_num.setVisibility(View.VISIBLE);
                        text_poo_jian.setVisibility(View.VISIBLE);
                        text_poo_fu.setVisibility(View.VISIBLE);
                        image_huij_a.setVisibility(View.VISIBLE);
                        text_did_not_choose.setVisibility(View.GONE);
                    }

                }
            }

        }
    }

    /**
     * Shows a message with one "confirm" button. Its null listener only dismisses the dialog, and
     * onDismiss runs when the dialog is dismissed.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("confirm", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    //显示确认对话框
    private static void showAlert(Context ctx, String info) {
        // Same dialog, with no dismiss callback.
        showAlert(ctx, info, null);
    }

    @Override
    public void setAccountPayOrdersSuccess(String jsonStr) {
        // The balance-payment reply is read through AddressBean for its code and msg fields only.
        AddressBean parCouKeBean = new Gson().fromJson(jsonStr, AddressBean.class);
        int code = parCouKeBean.getCode();
        String msg = parCouKeBean.getMsg();
        // text_big_jine was filled by the balance dialog, which is the only place that starts this
        // request.
        String text_buy_lijiprices = text_big_jine.getText().toString().trim();
        if (code == 200) {
            // On success the app opens the success screen with type_zhf "5" and the amount paid.
            // It then calls par_exit on the registry this activity joined in exitActivity.
            Intent intent5 = new Intent(PaymentOfOrderActivity.this, PaymentSuccessActivity.class);
            intent5.putExtra("type_zhf", "5");
            intent5.putExtra("text_buy_lijiprices", text_buy_lijiprices);
            startActivity(intent5);
            DestroyActivityUtil.getInstance().par_exit();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setAccountPayOrdersError(String error) {
        // The error text is parsed as JSON to extract msg, so the error must use the same code/msg
        // shape.
        AddressBean parCouKeBean = new Gson().fromJson(error, AddressBean.class);
        Toast.makeText(context, parCouKeBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setGengAddressSuccess(String jsonStr) {
        // Address-update replies produce a toast only on failure. A success is silent.
        AddressBean parCouKeBean = new Gson().fromJson(jsonStr, AddressBean.class);
        int code = parCouKeBean.getCode();
        String msg = parCouKeBean.getMsg();
        if (code != 200) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setGengAddressError(String error) {
        AddressBean parCouKeBean = new Gson().fromJson(error, AddressBean.class);
        Toast.makeText(context, parCouKeBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPayCreateOrderSuccess(String jsonStr) {
        // data holds the payment order id and becomes part of the pay path. The WeChat or Alipay
        // branch is chosen from the box that is checked when this reply arrives.
        BuyAVipBean buyAVipBean = BuyAVipBean.parse(jsonStr);
        int code = buyAVipBean.code;
        String msg = buyAVipBean.msg;
        String data = buyAVipBean.data;
        if (code == 200) {
            if (check_payofor_weixin.isChecked()) {
                payPayOrderWxPresenter.setPayPayOrderWxCoupon("api/pay/payOrder/wx/" + data + "/3", token);
            } else if (check_payofor_zfb.isChecked()) {
                payPayOrderAliPresenter.setPayPayOrderAli("api/pay/payOrder/ali/" + data + "/3", token);
            }
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPayCreateOrderError(String error) {
        BuyAVipBean buyAVipBean = BuyAVipBean.parse(error);
        Toast.makeText(context, buyAVipBean.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPayPayOrderAliSuccess(String jsonStr) {
        // Alipay order string from the server. Only a 200 code starts the SDK.
        PayOrderAliBean aliBean = new Gson().fromJson(jsonStr, PayOrderAliBean.class);
        final String orderInfo = aliBean.getData();
        int code = aliBean.getCode();
        String msg = aliBean.getMsg();
        if (code == 200) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow ends. The result map is passed to
                    // mHandler under SDK_AUTH_FLAG so the UI thread handles it.
                    PayTask alipay = new PayTask(PaymentOfOrderActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                    ispay = 1;
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPayPayOrderAliError(String errStr) {
        PayOrderAliBean aliBean = new Gson().fromJson(errStr, PayOrderAliBean.class);
        Toast.makeText(context, aliBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPayPayOrderWxCouponSuccess(String jsonStr) {
        // WeChat pay parameters from the server. A non-200 reply does nothing.
        WxPayBean wxPayBean = new Gson().fromJson(jsonStr, WxPayBean.class);
        int code = wxPayBean.getCode();
        if (code == 200) {
            WxPayBean.DataBean data = wxPayBean.getData();
            String nonceStr = data.getNonceStr();
            String packageValue = data.getPackageValue();
            String partnerId = data.getPartnerId();
            String prepayId = data.getPrepayId();
            String sign = data.getSign();
            String timeStamp = data.getTimeStamp();
            PayReq req = new PayReq();
            // The app id has to be the one registered in onCreate. The other fields are copied
            // from the server's prepay data without changes.
            req.appId = WX_APP_ID;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.packageValue = packageValue;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            WXapi.sendReq(req);
            ispay = 2;
        }

    }

    @Override
    public void setPayPayOrderWxCouponError(String errStr) {
        Toast.makeText(context, errStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPreForesSuccess(String jsonStr) {
        // The reply is parsed into PostOrdersBean to get code, msg and data.
        PostOrdersBean.DataBean dataBean = PostOrdersBean.DataBean.parse(jsonStr);
        PostOrdersBean userInfoBean = PostOrdersBean.parse(jsonStr);
        int code = userInfoBean.code;
        String msg = userInfoBean.msg;

        // The server message is always shown first. One specific message means the parcel can't be
        // packed, and the app jumps to the parcel list instead.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        if (msg.equals("该包裹不在可打包状态，请勿重复操作")) {
            Intent intent = new Intent(this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two", 1);
            intent.putExtra("fragment_small_two", 2);
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "1");
            startActivity(intent);
        } else if (code == 200) {
            // Order id, state and cost are saved in SpUtils. onCreate reads state and orderId back
            // the next time this screen opens.
            orderId = userInfoBean.data.orderId;
            state = userInfoBean.data.state;
            String cost = userInfoBean.data.cost;

            Log.i("sedssedd", orderId + ">>>>>>");
            Log.i("sedssedd", state + "------");
            Log.i("sedssedd", cost + "------");
            SpUtils.getInstance(PaymentOfOrderActivity.this).setString("moneya", cost);
            SpUtils.getInstance(PaymentOfOrderActivity.this).setString("state", state);
            SpUtils.getInstance(PaymentOfOrderActivity.this).setString("orderId", orderId);
            SpUtils.getInstance(PaymentOfOrderActivity.this).setString("zhifvip", "2");


            // Balance payment: a bottom dialog shows the amount due and asks for confirmation
            // before api/accountPay/payOrders is called.
            if (check_payofor_yue.isChecked()) {
                builder_yue_zf = new AlertDialog.Builder(this);
                View inflate = View.inflate(context, R.layout.alert_yuezhf, null);
                TextView text_small_jine = (TextView) inflate.findViewById(R.id.text_small_jine);
                text_big_jine = (TextView) inflate.findViewById(R.id.text_big_jine);
                RelativeLayout rela_ainiy = (RelativeLayout) inflate.findViewById(R.id.rela_ainiy);
                ImageView image_yuezhifu = (ImageView) inflate.findViewById(R.id.image_yuezhifu);
                rela_ainiy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //确认支付

                        Map<String, String> order = new HashMap<>();
                        order.put("orderId", orderId);
                        accountPayOrdersPresenter.setAccountPayOrders("api/accountPay/payOrders", token, order);
                    }
                });
                // The shown amount is picked the same way as in the balance-row check:
                // text_of_cheprice when a coupon or the membership applies, and the base total
                // otherwise.
                if (text_poo_num.getVisibility() == View.VISIBLE) {
                    String text_yjcn_po_pays = text_of_cheprice.getText().toString().trim();
                    text_small_jine.setText("￥" + text_yjcn_po_pays);
                    text_big_jine.setText(text_yjcn_po_pays);
                }
                if (check_po_maivip.isChecked()) {
                    String text_yjcn_po_pays = text_of_cheprice.getText().toString().trim();
                    text_small_jine.setText("￥" + text_yjcn_po_pays);
                    text_big_jine.setText(text_yjcn_po_pays);
                }
                if (text_poo_num.getVisibility() != View.VISIBLE && !check_po_maivip.isChecked()) {
                    String text_yjcn_po_pays = text_of_allprice.getText().toString().trim();
                    text_small_jine.setText("￥" + text_yjcn_po_pays);
                    text_big_jine.setText(text_yjcn_po_pays);
                }

                builder_yue_zf.setView(inflate);
                AlertDialog create = builder_yue_zf.create();
                create.show();
                // Closing the dialog ends this screen and opens the order details. States 3, 6 and
                // 7 all map to dd_type "3", and 1, 2, 4 and 5 map to themselves. Any other state
                // adds no dd_type.
                image_yuezhifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        Intent intent = new Intent(PaymentOfOrderActivity.this, TheOrderDetailsActivity.class);
                        intent.putExtra("te_dd_df_num", orderId);
                        if (state.equals("1")) {
                            intent.putExtra("dd_type", "1");
                        } else if (state.equals("2")) {
                            intent.putExtra("dd_type", "2");

                        } else if (state.equals("3")) {
                            intent.putExtra("dd_type", "3");
                        } else if (state.equals("6")) {
                            intent.putExtra("dd_type", "3");
                        } else if (state.equals("7")) {
                            intent.putExtra("dd_type", "3");

                        } else if (state.equals("4")) {
                            intent.putExtra("dd_type", "4");
                        } else if (state.equals("5")) {
                            intent.putExtra("dd_type", "5");
                        }
                        intent.putExtra("proState", "5");
                        intent.putExtra("jump_to", "1");
                        startActivity(intent);
                    }
                });
                // The dialog is bottom-aligned, and its width is set to the screen width after
                // show(), once the window exists.
                Window window = create.getWindow();
                window.setBackgroundDrawableResource(android.R.color.white);
                window.setGravity(Gravity.BOTTOM);
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = create.getWindow().getAttributes();
                //设置dialog的宽度为当前手机屏幕的宽度
                params.width = d.getWidth();
                create.getWindow().setAttributes(params);
            } else if (check_payofor_weixin.isChecked()) {

                // WeChat and Alipay both create a payment order for orderId, with ty "2" for
                // WeChat and "1" for Alipay. setPayCreateOrderSuccess continues from there.
                Map<String, String> order = new HashMap<>();
                order.put("orderId", orderId);
                order.put("ty", "2");
                order.put("orderType", "1");
                payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", order);
            } else if (check_payofor_zfb.isChecked()) {
                Map<String, String> order = new HashMap<>();
                order.put("orderId", orderId);
                order.put("ty", "1");
                order.put("orderType", "1");
                payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder", token, "application/json", order);
            }

        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setPreForesError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectVipRuleSuccess(String jsonStr) {
        // A fixed connection-failure text comes back in place of JSON. In that case a network hint
        // is shown instead of parsing.
        if (jsonStr.equals("Failed to connect to /203.0.113.1:8083")) {
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            SelectVipRuleBean d = new Gson().fromJson(jsonStr, SelectVipRuleBean.class);
            SelectVipRuleBean.DataBean data = d.getData();
            int code = d.getCode();
            String msg = d.getMsg();
            if (code == 200) {
                monthPrice = data.getMonthPrice();
                int getCouponCount = data.getGetCouponCount();
                couponMoney = data.getCouponMoney();
                // Displayed total of the membership coupons, truncated to an int: 20.0 × 3 gives
                // 60, and 12.5 × 3 = 37.5 gives 37.
                int i = (int) (couponMoney * getCouponCount);
                text_f.setText("￥" + monthPrice);
                text_c.setText("" + i);
                text_e.setText(couponMoney + "元");
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void setSelectVipRuleError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setSelectPayOrderClientCouponSuccess(String jsonStr) {
        // The coupon list reply sets datas and size. The dialogs and onActivityResult later use
        // both to pick their branches.
        ParCouKeBean parCouKeBean = new Gson().fromJson(jsonStr, ParCouKeBean.class);
        int code = parCouKeBean.getCode();
        if (code == 200) {
            datas = parCouKeBean.getData();
            size = datas.size();
            // With no coupons the plain hint is shown. Otherwise the label offers the largest
            // amount. The two-character cut shows 15.0 as "15" but turns 12.5 into "12".
            if (size == 0) {
                text_xiangm.setVisibility(View.VISIBLE);
                text_did_not_choose.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getCouponMoney() > maxjine) {
                        maxjine = datas.get(i).getCouponMoney();
                    }
                }
                String maxjinestrs = "" + maxjine;
                str_doub = maxjinestrs;
                String substring1 = maxjinestrs.substring(0, maxjinestrs.length() - 2);
                text_did_not_choose.setText("未选红包，最高" + substring1 + "元可用");
                text_xiangm.setVisibility(View.GONE);
                text_did_not_choose.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setSelectPayOrderClientCouponError(String error) {
        ParCouKeBean parCouKeBean = new Gson().fromJson(error, ParCouKeBean.class);

        Toast.makeText(context, parCouKeBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Joins DestroyActivityUtil's list so the par_exit call after balance payment reaches this
     * screen.
     */
    private void exitActivity() {
        DestroyActivityUtil.getInstance().par_addActivity(this);
    }

    /**
     * The Handler is created while the activity is being constructed on the main thread, so
     * handleMessage can update the UI and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("orderInfo", orderInfo + "+++");
                    String resultInfo = payResult.getResult();
                    // resultStatus decides the next screen. resultInfo is read but not used for
                    // that choice.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a successful payment the success screen opens and this activity
                        // stays in the stack.
                        Intent intent = new Intent(PaymentOfOrderActivity.this, PaySuccessActivity.class);
                        startActivity(intent);
                    } else {
                        Log.i("sedssedd", orderId + "******");
                        Log.i("sedssedd", state + "///////");

                        // Any other status opens the order details with the same state-to-dd_type
                        // mapping as the balance dialog, then finishes this screen.
                        Intent intent = new Intent(PaymentOfOrderActivity.this, TheOrderDetailsActivity.class);
                        intent.putExtra("te_dd_df_num", orderId);
                        if (state.equals("1")) {
                            intent.putExtra("dd_type", "1");
                        } else if (state.equals("2")) {
                            intent.putExtra("dd_type", "2");

                        } else if (state.equals("3")) {
                            intent.putExtra("dd_type", "3");
                        } else if (state.equals("6")) {
                            intent.putExtra("dd_type", "3");
                        } else if (state.equals("7")) {
                            intent.putExtra("dd_type", "3");

                        } else if (state.equals("4")) {
                            intent.putExtra("dd_type", "4");
                        } else if (state.equals("5")) {
                            intent.putExtra("dd_type", "5");
                        }
                        intent.putExtra("proState", "5");
                        intent.putExtra("jump_to", "1");
                        startActivity(intent);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
