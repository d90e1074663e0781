/*
 * Shows one store product's detail page, read from the Intent's shopid and ismspt extras. initData
 * fires requests for login info, cart count, a countdown length, and either seckill or regular
 * product info. Each presenter answers through one of the IView callbacks below, which parses the
 * JSON with Gson and fills the views. The product callbacks fill list_attrs and attrValuesBeans,
 * which one bottom-sheet dialog shares across three entry points. The geshi mode picks that
 * dialog's buttons, and the SKU matching picks attrValuesids. Cart and buy-now requests send
 * shopid, type, attrValuesids and the quantity, and a buy-now success opens checkout.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ProductDetailsTypeAdapter;
import com.example.yimi_app_android.adapter.ProductTypeXiangAdapter;
import com.example.yimi_app_android.adapter.StoreProductAdapter;
import com.example.yimi_app_android.adapter.TheEvaListAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyNowBean;
import com.example.yimi_app_android.bean.ClaimOrderBean;
import com.example.yimi_app_android.bean.EvaListBean;
import com.example.yimi_app_android.bean.MangerTimeBean;
import com.example.yimi_app_android.bean.StoreProductBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AddToWishlistPresenter;
import com.example.yimi_app_android.mvp.presenters.CommodityEvaluationListPresenter;
import com.example.yimi_app_android.mvp.presenters.MangerTimePresenter;
import com.example.yimi_app_android.mvp.presenters.SeckillPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartBuyNowPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartGetNumPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreProductPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreRelationProductPresenter;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.GlidApplication;
import com.example.yimi_app_android.units.ObservableScrollView;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is the view for every presenter it creates. Each presenter receives this and reports
 * back through the matching set…Success / set…Error pair, so every field those callbacks fill
 * stays empty until its response arrives.
 */
public class ShoppParticularsActivity extends BaseActivity implements View.OnClickListener, StoreProductContact.IView, ObservableScrollView.ScrollViewListener, StoreCartContact.IView, AddToWishlistContact.IView, StoreCartBuyNowContact.IView, CommodityEvaluationListContact.IView, SeckillIContact.IView, MangerTimeContect.IView, StoreRelationProductIContact.IView, IContact.IView, StoreCartGetNumIContact.IView {


    private Button btn_add_shopping_trolley;
    private RelativeLayout rela_shopping_collect;
    private RadioButton radiobtn_one;
    private RadioGroup radio_gro;
    private RelativeLayout rela_s;
    private RelativeLayout rela_gjr_five;
    private RadioButton radiobtn_two;
    private TextView text_shopnum_bann, text_shopnum_banner;
    private ImageView image_shpart_fin;
    private ImageView image_zhuanf_one;
    private ImageView image_shpart_zuoyuan;
    private ImageView image_zhuanf_two;
    private TextView text_shopduct_name;
    private TextView text_stopro_kuc;
    private TextView text_yueshou_jian;
    private ImageView image_imchak;
    private TextView text_shop_guctiao;
    private TextView text_spartic_heiprice_fu;
    private RelativeLayout rela_r;
    private RelativeLayout rela_w;
    private TextView text_shpar_xiao;
    private TextView text_shpar_dawu;
    private TextView text_shpar_dabai;
    private TextView text_shpar_daisq;
    private TextView text_hour;
    private TextView text_minute;
    private TextView text_second;
    private ImageView image_fang_ms;
    private WebView web_shoping_xiang;
    private RelativeLayout rela_sjop_xiang;
    private TextView text_pingj_all;
    private Button btn_shopping_buyitnow;
    private TextView text_spcula_yf;
    private TextView text_sp_cula_zl;
    private TextView text_spcula_type;
    private RecyclerView recy_ping_two;
    private TextView text_qingj_num;
    private RelativeLayout rela_u;
    private TextView text_geshi;
    private TextView text_shopshic_price;
    private TextView text_shopvip_price;
    private TextView text_muiza;
    private TextView text_xgw;
    private ImageView image_shopvip;
    private ImageView image_huicangx;
    private ImageView image_hongcangx;
    private RelativeLayout rela_shop_kfaaa;
    private ProductTypeXiangAdapter productTypeXiangAdapter;
    private TextView aaa;
    private TextView bbb;
    private TextView ccc;
    private RadioButton radiobtn_three;
    private TheEvaListAdapter theEvaListAdapter;
    private Banner banner_a;
    private TextView text_cula_price;
    private RelativeLayout lin_k;
    private ObservableScrollView scroll_gradual_change;
    /**
     * Banner height in pixels, read once after the first layout pass. onScrollChanged divides the
     * scroll offset by it to get the fade fraction.
     */
    private int imageHeight;
    /**
     * Product id from the launching Intent. It goes into the seckill or product info URL and, as
     * the productId entry, into every cart and buy-now request.
     */
    private String shopid;
    /**
     * Chooses the request path. "1" loads seckill info and "2" loads regular product info, both in
     * initData and when the comment list is requested. Any other value starts neither product
     * request.
     */
    private String ismspt;
    /**
     * Product id copied from the product or seckill response. It builds the collect and uncollect
     * URLs and the id extra passed to the evaluation details screen.
     */
    private int id;
    /**
     * The checked attribute values joined with commas, for example red,M. OnClickListener compares
     * it with each SKU's suk to find the chosen SKU.
     */
    private String nawemtfs;
    private StoreProductPresenter storeProductPresenter;
    private PresenterImpl presenter;
    private StoreProductAdapter storeProductAdapter;
    private List<StoreProductBean.DataBean> list = new ArrayList<>();
    private List<StoreProductBean.DataBean.AttrsBean> list_attrs = new ArrayList<>();
    private List<StoreProductBean.DataBean.AttrsBean.AttrBean> list_xiaos = new ArrayList<>();
    private List<StoreProductBean.DataBean.AttrValuesBean> attrValuesBeans = new ArrayList<>();
    private int wolegeq = 0;
    private AlertDialog dialog_sparticu;
    /**
     * The single spec dialog shared by the add-to-cart, buy-now and spec-row entry points. Its
     * window gets view_cang as content each time it opens.
     */
    private AlertDialog builder_sparticu;
    /**
     * Content view of the spec dialog, inflated once in initData. Every dialog widget below is
     * looked up from it, so those widgets exist before the dialog is ever shown.
     */
    private View view_cang;
    private Button btn_spart_goumai;
    private ImageView image_spart_jia;
    private ImageView image_spart_best;
    private TextView text_spart_num;
    private ImageView image_spart_jian;
    private ImageView image_spartalert;
    private TextView text_spartic_redprice;
    private TextView text_spartic_heiprice;
    private TextView text_spartic_jianshu;
    private TextView text_spartic_guige;
    private Button btn_buy_immediately;
    private Button btn_spart_addche;
    /**
     * Quantity chosen in the dialog, starting at 1. It is a field, so the count carries over when
     * the dialog is closed and opened again.
     */
    private int num = 1;
    private ProductDetailsTypeAdapter productDetailsTypeAdapter;
    private String token;
    /**
     * Id of the SKU the cart and buy-now requests send as attrId. It is first set from the default
     * SKU when the dialog opens, then replaced when a full selection matches a suk.
     */
    private int attrValuesids;
    /**
     * Records which entry point opened the dialog: 1 is the spec row, 2 is buy now and 3 is add to
     * cart. OnClickListener reads it to choose the dialog buttons again after a SKU match.
     */
    private int geshi = 0;
    private boolean canMulti = false;
    /**
     * Product type from the product or seckill response. It is sent in the collect URLs and as the
     * type entry of cart requests.
     */
    private int type;
    private StoreCartPresenter storeCartPresenter;
    private AddToWishlistPresenter addToWishlistPresenter;
    private StoreCartBuyNowPresenter storeCartBuyNowPresenter;
    private CommodityEvaluationListPresenter commodityEvaluationListPresenter;
    private SeckillPresenter seckillPresenter;
    private MangerTimePresenter mangerTimePresenter;
    private StoreRelationProductPresenter storeRelationProductPresenter;
    private StoreCartGetNumPresenter storeCartGetNumPresenter;
    /**
     * Scratch buffer OnClickListener appends each checked value to, each followed by a comma. It
     * is reset to empty at the end of every call.
     */
    private String nawemtf = "";
    private List<EvaListBean.DataBean> list_evalist = new ArrayList<>();
    /**
     * The logged-in user's isVip as text, set by setSuccess. It stays null until that response
     * arrives.
     */
    private String vipy;
    /**
     * Product id from the latest product or seckill response. It is used for the comment list URL
     * when ismspt is "1".
     */
    private int id1;
    private CountDownTimer count;
    private String msg;
    /**
     * code and msg hold the last buy-now response. isVip is written by the buy-now dialog loop.
     * isVipshop holds the product's own isVip flag and decides whether checkout gets the VIP
     * total.
     */
    private int code, isVip, isVipshop;
    private int data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopp_particulars);
        // initView must run first because initData calls the presenters and dialog adapters that
        // initView creates.
        initView();
        initData();
        setListener();
    }


    /**
     * Looks up the page views and routes the listed clicks to onClick(View). It also creates each
     * presenter with this as its view. Every later step relies on these references being set.
     */
    @Override
    void initView() {
        btn_add_shopping_trolley = findViewById(R.id.btn_add_shopping_trolley);
        rela_shopping_collect = findViewById(R.id.rela_shopping_collect);
        radiobtn_one = findViewById(R.id.radiobtn_one);
        radio_gro = findViewById(R.id.radio_gro);
        rela_s = findViewById(R.id.rela_s);
        rela_gjr_five = findViewById(R.id.rela_gjr_five);
        radiobtn_two = findViewById(R.id.radiobtn_two);
        text_shopnum_bann = findViewById(R.id.text_shopnum_bann);
        text_shopnum_banner = findViewById(R.id.text_shopnum_banner);
        image_shpart_fin = findViewById(R.id.image_shpart_fin);
        image_zhuanf_one = findViewById(R.id.image_zhuanf_one);
        image_shpart_zuoyuan = findViewById(R.id.image_shpart_zuoyuan);
        image_zhuanf_two = findViewById(R.id.image_zhuanf_two);
        text_shopduct_name = findViewById(R.id.text_shopduct_name);
        text_stopro_kuc = findViewById(R.id.text_stopro_kuc);
        text_yueshou_jian = findViewById(R.id.text_yueshou_jian);
        image_imchak = findViewById(R.id.image_imchak);
        text_shop_guctiao = findViewById(R.id.text_shop_guctiao);
        text_spartic_heiprice_fu = findViewById(R.id.text_spartic_heiprice_fu);
        rela_r = findViewById(R.id.rela_r);
        rela_w = findViewById(R.id.rela_w);
        text_shpar_xiao = findViewById(R.id.text_shpar_xiao);
        text_shpar_dawu = findViewById(R.id.text_shpar_dawu);
        text_shpar_dabai = findViewById(R.id.text_shpar_dabai);
        text_shpar_daisq = findViewById(R.id.text_shpar_daisq);
        text_hour = findViewById(R.id.text_hour);
        text_minute = findViewById(R.id.text_minute);
        text_second = findViewById(R.id.text_second);
        image_fang_ms = findViewById(R.id.image_fang_ms);
        web_shoping_xiang = findViewById(R.id.web_shoping_xiang);
        rela_sjop_xiang = findViewById(R.id.rela_sjop_xiang);
        text_pingj_all = findViewById(R.id.text_pingj_all);
        btn_shopping_buyitnow = findViewById(R.id.btn_shopping_buyitnow);
        text_spcula_yf = findViewById(R.id.text_spcula_yf);
        text_sp_cula_zl = findViewById(R.id.text_sp_cula_zl);
        text_spcula_type = findViewById(R.id.text_spcula_type);
        recy_ping_two = findViewById(R.id.recy_ping_two);
        text_qingj_num = findViewById(R.id.text_qingj_num);
        rela_u = findViewById(R.id.rela_u);
        text_geshi = findViewById(R.id.text_geshi);
        text_shopshic_price = findViewById(R.id.text_shopshic_price);
        text_shopvip_price = findViewById(R.id.text_shopvip_price);
        text_muiza = findViewById(R.id.text_muiza);
        text_xgw = findViewById(R.id.text_xgw);
        image_shopvip = findViewById(R.id.image_shopvip);
        image_huicangx = findViewById(R.id.image_huicangx);
        image_hongcangx = findViewById(R.id.image_hongcangx);
        rela_shop_kfaaa = findViewById(R.id.rela_shop_kfaaa);
        aaa = findViewById(R.id.aaa);
        bbb = findViewById(R.id.bbb);
        ccc = findViewById(R.id.ccc);
        radiobtn_three = findViewById(R.id.radiobtn_three);
        banner_a = findViewById(R.id.banner_a);
        text_cula_price = findViewById(R.id.text_cula_price);
        lin_k = findViewById(R.id.lin_k);
        scroll_gradual_change = findViewById(R.id.scroll_gradual_change);
        btn_add_shopping_trolley.setOnClickListener(this);
        // This listener is replaced in initData by a dedicated collect toggle, and onClick(View)
        // has no case for this view anyway.
        rela_shopping_collect.setOnClickListener(this);
        text_pingj_all.setOnClickListener(this);
        btn_shopping_buyitnow.setOnClickListener(this);
        image_fang_ms.setOnClickListener(this);
        rela_u.setOnClickListener(this);
        rela_shop_kfaaa.setOnClickListener(this);
        text_shop_guctiao.setOnClickListener(this);

        // Each presenter is bound to this activity, so its result arrives in the matching IView
        // callback of this class.
        storeProductPresenter = new StoreProductPresenter(this);
        storeCartPresenter = new StoreCartPresenter(this);
        storeProductAdapter = new StoreProductAdapter(this, list);
        addToWishlistPresenter = new AddToWishlistPresenter(this);
        storeCartBuyNowPresenter = new StoreCartBuyNowPresenter(this);
        commodityEvaluationListPresenter = new CommodityEvaluationListPresenter(this);
        seckillPresenter = new SeckillPresenter(this);
        mangerTimePresenter = new MangerTimePresenter(this);
        storeRelationProductPresenter = new StoreRelationProductPresenter(this);
        presenter = new PresenterImpl(this);
        storeCartGetNumPresenter = new StoreCartGetNumPresenter(this);



        // Defers reading the banner height until layout has finished. Only after that does it hook
        // the scroll listener.
        initListeners();

    }

    /**
     * Reads the Intent extras and sends the opening requests, then builds the spec dialog's views
     * and adapters. The product request is sent last, once every view its callback writes to has
     * been looked up.
     */
    @Override
    void initData() {
        //接收另一个界面传递的值
        Intent intent = getIntent();
        shopid = intent.getStringExtra("shopid");
        ismspt = intent.getStringExtra("ismspt");

        token = Util.getToken(ShoppParticularsActivity.this);
        // Fetches the login info so setSuccess can fill vipy, which buy-now checkout uses to
        // choose between the VIP total and the regular total.
        presenter.setUserInfo("api/client/getLoginClient", token);
        // Requests the cart item count for the badge. The same request repeats after each
        // successful add-to-cart and in onRestart.
        storeCartGetNumPresenter.setStoreCartGetNum("api/store/cart/getNum", token);

        //弹框
        view_cang = View.inflate(ShoppParticularsActivity.this, R.layout.sparticula_alert, null);

        // The dialog is created once here and reused. It gets no content until an entry point
        // calls show() and sets view_cang on its window.
        builder_sparticu = new AlertDialog.Builder(ShoppParticularsActivity.this).create();
        btn_spart_goumai = view_cang.findViewById(R.id.btn_spart_goumai);
        image_spart_jia = view_cang.findViewById(R.id.image_spart_jia);
        image_spart_best = view_cang.findViewById(R.id.image_spart_best);
        text_spart_num = view_cang.findViewById(R.id.text_spart_num);
        image_spart_jian = view_cang.findViewById(R.id.image_spart_jian);
        image_spartalert = view_cang.findViewById(R.id.image_spartalert);
        text_spartic_redprice = view_cang.findViewById(R.id.text_spartic_redprice);
        text_spartic_heiprice = view_cang.findViewById(R.id.text_spartic_heiprice);
        text_spartic_heiprice_fu = view_cang.findViewById(R.id.text_spartic_heiprice_fu);
        text_spartic_jianshu = view_cang.findViewById(R.id.text_spartic_jianshu);
        text_spartic_guige = view_cang.findViewById(R.id.text_spartic_guige);
        btn_buy_immediately = view_cang.findViewById(R.id.btn_buy_immediately);
        btn_spart_addche = view_cang.findViewById(R.id.btn_spart_addche);
        // Asks for the countdown length in milliseconds. setMangerTimeSuccess starts a timer that
        // fills the hour, minute and second fields.
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger", token);



        // The tab header and its three labels start hidden. onScrollChanged shows them as soon as
        // the page scrolls below the top.
        radio_gro.setVisibility(View.GONE);
        aaa.setVisibility(View.GONE);
        bbb.setVisibility(View.GONE);
        ccc.setVisibility(View.GONE);


        text_cula_price.isClickable();



        // The adapter holds the list_attrs object itself. The product callbacks clear and refill
        // that list and then call notifyDataSetChanged, so the attribute rows appear without a new
        // adapter.
        productDetailsTypeAdapter = new ProductDetailsTypeAdapter(this, list_attrs);


        // Comment rows come from list_evalist, which setCommodityEvaluationListSuccess appends to
        // before it notifies this adapter.
        theEvaListAdapter = new TheEvaListAdapter(ShoppParticularsActivity.this, list_evalist);

        LinearLayoutManager manager1 = new LinearLayoutManager(ShoppParticularsActivity.this);
        recy_ping_two.setLayoutManager(manager1);
        recy_ping_two.setAdapter(theEvaListAdapter);








        // Both back icons close the page. The scroll handler shows only one of the two at a time,
        // depending on the scroll offset.
        image_shpart_zuoyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        image_shpart_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Colors the label of the checked tab with the accent 0xff8aa2fa, which is argb(255, 138,
        // 162, 250), and the other two labels white. onScrollChanged uses the same RGB with a
        // scroll-based alpha.
        radio_gro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobtn_one:
                        aaa.setTextColor(0xff8aa2fa);
                        bbb.setTextColor(0xffffffff);
                        ccc.setTextColor(0xffffffff);

                        break;
                    case R.id.radiobtn_two:
                        aaa.setTextColor(0xffffffff);
                        bbb.setTextColor(0xff8aa2fa);
                        ccc.setTextColor(0xffffffff);

                        break;

                    case R.id.radiobtn_three:
                        aaa.setTextColor(0xffffffff);
                        bbb.setTextColor(0xffffffff);
                        ccc.setTextColor(0xff8aa2fa);

                        break;


                }
            }
        });



        //收藏
        rela_shopping_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which icon is visible stands for the collect state. The grey icon means not
                // collected, so a tap sends the add request. Otherwise the uncollect request goes
                // out. The success callbacks swap the icons.
                if (image_huicangx.getVisibility() == View.VISIBLE) {
                    addToWishlistPresenter.setAddToWishlist("api/store/relation/" + id + "/" + type, token);
                } else {
                    storeRelationProductPresenter.setStoreRelationProduct("api/store/relation/product/" + id + "/" + type, token);
                }

            }
        });


        // Scrolling to 0 makes onScrollChanged see y <= 0, which hides the tab header again. lin_k
        // is also hidden here directly.
        radiobtn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scroll_gradual_change.smoothScrollTo(0, 0);
                lin_k.setVisibility(View.GONE);

            }
        });

        radiobtn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int one = banner_a.getBottom();
                // The 5-pixel margin puts the scroll offset strictly past banner_a's bottom.
                // onScrollChanged then checks tab two, because it only does so when y is greater
                // than that bottom.
                scroll_gradual_change.smoothScrollTo(0, one + 5);

            }
        });
        radiobtn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int two = rela_w.getBottom();
                // Lands 5 pixels past rela_w's bottom. That satisfies onScrollChanged's y >
                // rela_w.getBottom() test, which checks tab three.
                scroll_gradual_change.smoothScrollTo(0, two + 5);

            }
        });



        // The attribute list lives inside the dialog view, so each row's selection changes what
        // the dialog shows.
        RecyclerView recy_shop_type = view_cang.findViewById(R.id.recy_shop_type);
        ImageView image_shop_parcha = view_cang.findViewById(R.id.image_shop_parcha);
        //规格

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recy_shop_type.setLayoutManager(manager);
        recy_shop_type.setAdapter(productDetailsTypeAdapter);

        // The close icon inside the dialog cancels it. num and the checked attributes are kept for
        // the next opening.
        image_shop_parcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder_sparticu.cancel();

            }
        });


        // Only one product request is sent. Its callback sets id, id1 and type, and the collect,
        // cart and comment requests all depend on those.
        if (ismspt.equals("1")) {
            seckillPresenter.setSeckill("api/store/seckill/info/" + shopid, token);
        } else if (ismspt.equals("2")) {

            storeProductPresenter.setStoreProduct("api/store/product/info/" + shopid, token);
        }
    }


    /**
     * Wraps the description fragment in a full page. The viewport meta fits the page to the device
     * width, and the style caps each image at 100% width so wide pictures scale down inside the
     * WebView.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Handles the page's fixed buttons. The three dialog entry points each rebuild the dialog:
     * they show the right buttons, load the default SKU and register fresh listeners on the shared
     * dialog views. Because the listeners are replaced each time, the last opened entry point
     * decides what the dialog buttons do.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_shopping_trolley://添加到购物车
                // Add-to-cart mode shows only btn_buy_immediately and relabels it. Its click
                // handler below sends the cart request.
                geshi = 3;
                btn_buy_immediately.setVisibility(View.VISIBLE);
                btn_spart_addche.setVisibility(View.GONE);
                btn_spart_goumai.setVisibility(View.GONE);
                btn_buy_immediately.setText("加入购物车");
                // Walks every SKU to set the VIP price line and load the default SKU. The VIP
                // block runs for each entry, so later entries overwrite earlier ones and the last
                // SKU with isVip 1 or 2 decides what shows.
                for (int i = 0; i < attrValuesBeans.size(); i++) {
                    int isDefault = attrValuesBeans.get(i).getIsDefault();
                    String image = attrValuesBeans.get(i).getImage();
                    double price = attrValuesBeans.get(i).getPrice();
                    String vipPrice = attrValuesBeans.get(i).getVipPrice() + "";
                    int stock = attrValuesBeans.get(i).getStock();
                    attrValuesBeans.get(i).getId();
                    String suk = attrValuesBeans.get(i).getSuk();
                    int isVip = attrValuesBeans.get(i).getIsVip();


                        if (isVip == 1) {
                            image_spart_best.setVisibility(View.VISIBLE);
                            text_spartic_heiprice.setVisibility(View.VISIBLE);
                            text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                            text_spartic_heiprice.setText(vipPrice + "");
                        } else if (isVip == 2) {
                            image_spart_best.setVisibility(View.GONE);
                            text_spartic_heiprice.setVisibility(View.GONE);
                            text_spartic_heiprice_fu.setVisibility(View.GONE);

                        }


                    // Only the default SKU sets the dialog image, price and stock, and the
                    // starting attrValuesids. Its suk is then used to pre-check the attribute
                    // values.
                    if (isDefault == 1) {
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                        Glide.with(this).load(image).apply(options).into(image_spartalert);
                        text_spartic_redprice.setText(price + "");
                        text_spartic_jianshu.setText(stock + "");
                        attrValuesids = attrValuesBeans.get(i).getId();

                        // Matching is by value text across all rows. With suk red,M split into
                        // [red, M], any attribute whose value is red or M becomes checked, in
                        // whichever row it sits.
                        for (int j = 0; j < list_attrs.size(); j++) {
                            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(j).getAttr();
                            for (int n = 0; n < attr.size(); n++) {

                                // Each attribute value named in the default suk gets
                                // pre-checked. Checks are only set here, never cleared.
                                if (Arrays.asList(suk.split(",")).contains(attr.get(n).getValue())) {
                                    attr.get(n).setIscheck(true);

                                }

                            }
                        }
                    }
                }
                //加入数量
                image_spart_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String trim =
                                text_spartic_jianshu.getText().toString().trim(); //获取库存
                        // The stock limit is read back from the dialog's stock text, which the
                        // default SKU or the last SKU match wrote. With stock 3 and num 3, a tap
                        // shows the max-stock toast and num stays 3.
                        int i = Integer.parseInt(trim);
                        if (num >= i) {
                            Toast.makeText(ShoppParticularsActivity.this, "已到最大库存量", Toast.LENGTH_SHORT).show();
                        } else {
                            num++;
                        }
                        text_spart_num.setText(num + "");

                        String trim1 = text_spartic_guige.getText().toString().trim();
                        // text_spartic_guige holds the spec wrapped in curly quotes, and
                        // substring(1, length - 1) strips them. For example “red,M” becomes red,M,
                        // and with num 2 text_geshi shows red,M*2.
                        String ww = trim1.substring(1, trim1.length() - 1);//获取赛选规格
                        if (!trim1.equals("暂未选择规格")) {
                            text_geshi.setText(ww + "*" + num);
                        }

                    }
                });
                //减少数量
                image_spart_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The quantity never goes below 1. At 1 a tap changes nothing, including
                        // the text.
                        if (num > 1) {
                            num--;
                            text_spart_num.setText(num + "");
                            String trim1 = text_spartic_guige.getText().toString().trim();
                            String ww = trim1.substring(1, trim1.length() - 1);//获取赛选规格
                            if (!trim1.equals("暂未选择规格")) {
                                text_geshi.setText(ww + "*" + num);
                            }

                        }

                    }
                });
                btn_buy_immediately.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The request sends the quantity shown in the dialog text, not num. Both
                        // are kept equal by the plus and minus handlers.
                        String trim = text_spart_num.getText().toString().trim();

                        Map<String, String> map = new HashMap<>();
                        map.put("productId", shopid+"");
                        map.put("type",  type +"");
                        map.put("attrId", attrValuesids +"");
                        map.put("num",  trim+"");
                        // On success, setStoreCartSuccess refreshes the badge count and shows a
                        // toast. The dialog is cancelled right away, without waiting for the
                        // response.
                        storeCartPresenter.setStoreCart("api/store/cart", token, map);

                        builder_sparticu.cancel();


                    }
                });


                //显示对话框
                builder_sparticu.show();
                // The content view and bottom gravity are applied to the window after show(). The
                // width is then set to the display width so the sheet spans the screen.
                builder_sparticu.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window a = builder_sparticu.getWindow();

                a.setContentView(view_cang);
                a.setGravity(Gravity.BOTTOM);//设置对话框靠近屏幕底部对齐
                WindowManager windowManager = getWindowManager();
                //获取屏幕的宽和高
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp1 = builder_sparticu.getWindow().getAttributes();
                lp1.width = display.getWidth();
                builder_sparticu.getWindow().setAttributes(lp1);

                break;

            case R.id.btn_shopping_buyitnow://立即购买
                // Buy-now mode also shows only btn_buy_immediately, but its handler below sends
                // the buy-now request instead of the cart request.
                geshi = 2;
                btn_buy_immediately.setVisibility(View.VISIBLE);
                btn_spart_addche.setVisibility(View.GONE);
                btn_spart_goumai.setVisibility(View.GONE);
                btn_buy_immediately.setText("立即购买");
                for (int i = 0; i < attrValuesBeans.size(); i++) {

                    int isDefault = attrValuesBeans.get(i).getIsDefault();
                    String image = attrValuesBeans.get(i).getImage();
                    double price = attrValuesBeans.get(i).getPrice();
                    String vipPrice = attrValuesBeans.get(i).getVipPrice() + "";
                    int stock = attrValuesBeans.get(i).getStock();
                    attrValuesBeans.get(i).getId();
                    String suk = attrValuesBeans.get(i).getSuk();
                    // Unlike the other two entry points, this loop writes the isVip field rather
                    // than a local.
                    isVip = attrValuesBeans.get(i).getIsVip();

                    if (isVip == 1) {
                        image_spart_best.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setVisibility(View.VISIBLE);
                        text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setText(vipPrice + "");
                    } else if (isVip == 2) {
                        image_spart_best.setVisibility(View.GONE);
                        text_spartic_heiprice.setVisibility(View.GONE);
                        text_spartic_heiprice_fu.setVisibility(View.GONE);
                    }

                    if (isDefault == 1) {
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                        Glide.with(this).load(image).apply(options).into(image_spartalert);
                        text_spartic_redprice.setText(price + "");
                        text_spartic_jianshu.setText(stock + "");
                        attrValuesids = attrValuesBeans.get(i).getId();
                        for (int j = 0; j < list_attrs.size(); j++) {
                            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(j).getAttr();
                            for (int n = 0; n < attr.size(); n++) {

                                if (Arrays.asList(suk.split(",")).contains(attr.get(n).getValue())) {
                                    attr.get(n).setIscheck(true);

                                }

                            }
                        }
                    }
                }
                //加入数量
                image_spart_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String trim =
                                text_spartic_jianshu.getText().toString().trim();
                        int i = Integer.parseInt(trim);
                        if (num >= i) {
                            Toast.makeText(ShoppParticularsActivity.this, "已到最大库存量", Toast.LENGTH_SHORT).show();
                        } else {
                            num++;
                        }
                        text_spart_num.setText(num + "");

                        String trim1 = text_spartic_guige.getText().toString().trim();
                        String ww = trim1.substring(1, trim1.length() - 1);//获取赛选规格
                        if (!trim1.equals("暂未选择规格")) {
                            text_geshi.setText(ww + "*" + num);
                        }


                    }
                });
                //减少数量
                image_spart_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (num > 1) {
                            num--;
                            text_spart_num.setText(num + "");

                            String trim1 = text_spartic_guige.getText().toString().trim();
                            String ww = trim1.substring(1, trim1.length() - 1);//获取赛选规格
                            if (!trim1.equals("暂未选择规格")) {
                                text_geshi.setText(ww + "*" + num);
                            }

                        }
                    }
                });

                // Buy-now response handling is in setStoreCartBuyNowSuccess, which opens checkout
                // with the returned cart id.
                btn_buy_immediately.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String trim = text_spart_num.getText().toString().trim();

                        Map<String, String> map = new HashMap<>();
                        map.put("productId", shopid+"");
                        map.put("type",  type +"");
                        map.put("attrId", attrValuesids +"");
                        map.put("num",  trim+"");

                        storeCartBuyNowPresenter.setStoreCartBuyNow("api/store/cart/buyNow", token, map);
                        builder_sparticu.cancel();


                    }
                });

                // This handler is only reached if btn_spart_addche is visible, which happens when
                // OnClickListener switches the buttons for mode 1.
                btn_spart_addche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String trim = text_spart_num.getText().toString().trim();

                        Map<String, String> map = new HashMap<>();
                        map.put("productId", shopid+"");
                        map.put("type",  type +"");
                        map.put("attrId", attrValuesids +"");
                        map.put("num",  trim+"");



                        storeCartPresenter.setStoreCart("api/store/cart", token, map);

                        builder_sparticu.cancel();
                    }
                });

                //显示对话框
                builder_sparticu.show();
                builder_sparticu.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window a2 = builder_sparticu.getWindow();

                a2.setContentView(view_cang);
                a2.setGravity(Gravity.BOTTOM);//设置对话框靠近屏幕底部对齐
                WindowManager windowManager2 = getWindowManager();
                //获取屏幕的宽和高
                Display display2 = windowManager2.getDefaultDisplay();
                WindowManager.LayoutParams lp2 = builder_sparticu.getWindow().getAttributes();
                lp2.width = display2.getWidth();
                builder_sparticu.getWindow().setAttributes(lp2);
                break;
            case R.id.rela_shop_kfaaa:

                // The chat SDK starts only after the storage and phone-state permissions are
                // granted. If they are denied, nothing happens here.
                PermissionXUtil.checkPermission(this, new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        // 用户已经允许过该权限可访问其他资源
                        initSdk();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

                break;
            case R.id.rela_u://自定义商品规格

                // Spec-row mode shows both the add-to-cart and buy buttons and hides
                // btn_buy_immediately. Here show() comes before the SKU loop and listener setup,
                // and the window is configured at the end.
                geshi = 1;
                builder_sparticu.show();
                btn_buy_immediately.setVisibility(View.GONE);
                btn_spart_addche.setVisibility(View.VISIBLE);
                btn_spart_goumai.setVisibility(View.VISIBLE);
                for (int i = 0; i < attrValuesBeans.size(); i++) {
                    int isDefault = attrValuesBeans.get(i).getIsDefault();
                    String image = attrValuesBeans.get(i).getImage();
                    double price = attrValuesBeans.get(i).getPrice();
                    String vipPrice = attrValuesBeans.get(i).getVipPrice() + "";
                    int stock = attrValuesBeans.get(i).getStock();
                    attrValuesBeans.get(i).getId();
                    String suk = attrValuesBeans.get(i).getSuk();
                    int isVip = attrValuesBeans.get(i).getIsVip();



                        if (isVip == 1) {
                            image_spart_best.setVisibility(View.VISIBLE);
                            text_spartic_heiprice.setVisibility(View.VISIBLE);
                            text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                            text_spartic_heiprice.setText(vipPrice + "");
                        } else if (isVip == 2) {
                            image_spart_best.setVisibility(View.GONE);
                            text_spartic_heiprice.setVisibility(View.GONE);
                            text_spartic_heiprice_fu.setVisibility(View.GONE);

                        }



                    if (isDefault == 1) {
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                        Glide.with(this).load(image).apply(options).into(image_spartalert);
                        text_spartic_redprice.setText(price + "");
                        text_spartic_jianshu.setText(stock + "");
                        attrValuesids = attrValuesBeans.get(i).getId();

                        for (int j = 0; j < list_attrs.size(); j++) {
                            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(j).getAttr();
                            for (int n = 0; n < attr.size(); n++) {

                                if (Arrays.asList(suk.split(",")).contains(attr.get(n).getValue())) {
                                    attr.get(n).setIscheck(true);

                                }

                            }
                        }

                    }

                }
                //加入数量
                image_spart_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String trim =
                                text_spartic_jianshu.getText().toString().trim();
                        int i = Integer.parseInt(trim);
                        if (num >= i) {
                            Toast.makeText(ShoppParticularsActivity.this, "已到最大库存量", Toast.LENGTH_SHORT).show();
                        } else {
                            num++;
                        }
                        text_spart_num.setText(num + "");

                        String trim1 = text_spartic_guige.getText().toString().trim();
                        String ww = trim1.substring(1, trim1.length() - 1);//获取赛选规格
                        if (!trim1.equals("暂未选择规格")) {
                            text_geshi.setText(ww + "*" + num);
                        }

                    }
                });
                //减少数量
                image_spart_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (num > 1) {
                            num--;
                            text_spart_num.setText(num + "");
                            String trim1 = text_spartic_guige.getText().toString().trim();
                            String ww = trim1.substring(1, trim1.length() - 1);//获取赛选规格
                            if (!trim1.equals("暂未选择规格")) {
                                text_geshi.setText(ww + "*" + num);
                            }

                        }
                    }
                });

                // In spec-row mode the two visible buttons map to the cart request and the buy-now
                // request. Each sends the same map built from shopid, type, attrValuesids and the
                // shown quantity.
                btn_spart_addche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      String trim = text_spart_num.getText().toString().trim();

                        Map<String, String> map = new HashMap<>();
                        map.put("productId", shopid+"");
                        map.put("type", type +"");
                        map.put("attrId", attrValuesids +"");
                        map.put("num",  trim+"");

                        storeCartPresenter.setStoreCart("api/store/cart", token, map);

                        builder_sparticu.cancel();
                    }
                });

                btn_spart_goumai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String trim = text_spart_num.getText().toString().trim();

                        Map<String, String> map = new HashMap<>();
                        map.put("productId", shopid+"");
                        map.put("type", type +"");
                        map.put("attrId", attrValuesids +"");
                        map.put("num",  trim+"");

                        storeCartBuyNowPresenter.setStoreCartBuyNow("api/store/cart/buyNow", token, map);
                        builder_sparticu.cancel();


                    }
                });


                builder_sparticu.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window a1 = builder_sparticu.getWindow();

                a1.setContentView(view_cang);
                a1.setGravity(Gravity.BOTTOM);//设置对话框靠近屏幕底部对齐
                WindowManager windowManager1 = getWindowManager();
                //获取屏幕的宽和高
                Display display1 = windowManager1.getDefaultDisplay();
                WindowManager.LayoutParams lp11 = builder_sparticu.getWindow().getAttributes();
                lp11.width = display1.getWidth();
                builder_sparticu.getWindow().setAttributes(lp11);

                break;
            case R.id.text_pingj_all:
                Intent intent = new Intent(ShoppParticularsActivity.this, TheEvaluationDetailsActivity.class);
                // The evaluation screen receives the product id as a string. It is 0 until a
                // product response has set id.
                intent.putExtra("id", id+"");
                startActivity(intent);
                break;
            case R.id.text_shop_guctiao:
                Intent intent1 = new Intent(ShoppParticularsActivity.this, ShoppingTrolleyActivity.class);
                startActivity(intent1);
                break;
        }
    }


    /**
     * Sets the SDK's request base, then starts the customer-service chat with the key.
     */
    private void initSdk() {
        KfStartHelper kfStartHelper = new KfStartHelper(this);
        String appKey = "YOUR_APP_KEY";
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);  //阿里服务器地址(china)
        kfStartHelper.initSdkChat(appKey, "", "");
    }



    /**
     * Public entry that marks attribute index value as checked in row position and unchecks the
     * rest of that row. It then rebuilds the joined spec string from every row's checked values
     * and looks for the SKU whose suk equals it. A match updates the image, prices, stock,
     * attrValuesids and dialog buttons.
     */
    public void OnClickListener(int position, int value) {

        for (int i = 0; i < list_attrs.size(); i++) {

            if (i == position) {
                List<StoreProductBean.DataBean.AttrsBean.AttrBean> attrs = list_attrs.get(i).getAttr();
                for (int j = 0; j < attrs.size(); j++) {
                    if (j == value) {
                        attrs.get(j).setIscheck(true);
                        attrs.get(j).getValue();


                    } else {
                        attrs.get(j).setIscheck(false);

                    }
                }
            }
            // This runs for every row, not just the changed one, so nawemtf collects all checked
            // values in row order.
            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attrs = list_attrs.get(i).getAttr();
            for (int k = 0; k < attrs.size(); k++) {
                if (attrs.get(k).ischeck()) {
                    String value2 = attrs.get(k).getValue();

                    nawemtf += (value2+",");

                    // The text is recomputed after each appended value, with the trailing comma
                    // trimmed. With rows [red, blue] and [S, M], blue and M checked: after row 0
                    // it is blue, after row 1 it is blue,M.
                    nawemtfs = nawemtf.substring(0, nawemtf.length() - 1);

                    String trim = text_spart_num.getText().toString().trim();


                    // The spec text goes into curly quotes here. The quantity handlers strip them
                    // with substring(1, length - 1) before they write text_geshi.
                    text_spartic_guige.setText("“" + nawemtfs + "”");

                    text_geshi.setText(nawemtfs+ "*" + trim);
                }


            }
        }
        for (int k = 0; k < attrValuesBeans.size(); k++) {
            String suk = attrValuesBeans.get(k).getSuk();

            String image = attrValuesBeans.get(k).getImage();
            final double price = attrValuesBeans.get(k).getPrice();
            String vipPrice = attrValuesBeans.get(k).getVipPrice() + "";
            final int stock = attrValuesBeans.get(k).getStock();
            final int isVip = attrValuesBeans.get(k).getIsVip();

            // An exact string comparison, so order matters: blue,M matches suk blue,M but not
            // M,blue. A partial selection such as blue alone matches no two-attribute suk.
            if (nawemtfs.equals(suk)) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                // attrValuesids changes only when a full spec matches a suk. Otherwise it keeps
                // its previous value, the default SKU's id, and that is what the cart and buy-now
                // requests send.
                attrValuesids = attrValuesBeans.get(k).getId();
                Glide.with(this).load(image).apply(options).into(image_spartalert);

                    if (isVip == 1) {
                        image_spart_best.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setVisibility(View.VISIBLE);
                        text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setText(vipPrice + "");
                    } else if (isVip == 2) {
                        image_spart_best.setVisibility(View.GONE);
                        text_spartic_heiprice.setVisibility(View.GONE);
                        text_spartic_heiprice_fu.setVisibility(View.GONE);

                    }

                text_spartic_redprice.setText(price + "");
                text_spartic_jianshu.setText(stock + "");

                // The buttons for the current mode are restored first. Then a stock of 0 replaces
                // them with btn_buy_immediately showing the out-of-stock text. Mode 3 (add to
                // cart) falls into neither branch, so its buttons are left as they were.
                if (geshi == 1) {
                    btn_buy_immediately.setVisibility(View.GONE);
                    btn_spart_addche.setVisibility(View.VISIBLE);
                    btn_spart_goumai.setVisibility(View.VISIBLE);

                } else if (geshi == 2) {
                    btn_buy_immediately.setText("立即购买");
                    btn_buy_immediately.setVisibility(View.VISIBLE);
                    btn_spart_addche.setVisibility(View.GONE);
                    btn_spart_goumai.setVisibility(View.GONE);

                }
                if (geshi == 1) {
                    if (stock == 0) {
                        btn_buy_immediately.setText("暂时缺货");
                        btn_buy_immediately.setVisibility(View.VISIBLE);
                        btn_spart_addche.setVisibility(View.GONE);
                        btn_spart_goumai.setVisibility(View.GONE);

                    }
                } else if (geshi == 2) {
                    if (stock == 0) {
                        btn_buy_immediately.setText("暂时缺货");
                        btn_buy_immediately.setVisibility(View.VISIBLE);
                        btn_spart_addche.setVisibility(View.GONE);
                        btn_spart_goumai.setVisibility(View.GONE);

                    }
                }
            }

        }

        // Refreshes the rows so the changed check marks show. Clearing nawemtf afterwards lets the
        // next call start from an empty buffer, while nawemtfs keeps the last joined result.
        productDetailsTypeAdapter.notifyDataSetChanged();
        nawemtf = "";
    }




    /**
     * Registers a one-shot layout listener on the banner. It removes itself on the first callback.
     */
    private void initListeners() {
        //布局完成后执行监听
        banner_a.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps later layout passes from resetting imageHeight
                // and adding the scroll listener again.
                banner_a.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //要在布局完成后获取banner的高度
                imageHeight = banner_a.getHeight();
                // The scroll listener is attached only after imageHeight is measured. Before
                // layout, getHeight would be 0 and the fade fractions would be meaningless.
                scroll_gradual_change.setScrollViewListener(ShoppParticularsActivity.this);
            }
        });
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Picks the tab from the scroll offset. Past the banner's bottom it is tab two, above it
        // tab one, and exactly at the bottom nothing changes. Past rela_w's bottom, tab three
        // overrides.
        if (y > banner_a.getBottom()) {

            radiobtn_two.setChecked(true);
        } else if (y < banner_a.getBottom()) {
            radiobtn_one.setChecked(true);

        }

        if (y > rela_w.getBottom()) {
            radiobtn_three.setChecked(true);
        }


        // The tab header is visible whenever the page is scrolled down at all and hidden at the
        // very top.
        if (y <= 0) {
            radio_gro.setVisibility(View.GONE);
            aaa.setVisibility(View.GONE);
            bbb.setVisibility(View.GONE);
            ccc.setVisibility(View.GONE);


        } else if (y > 0) {
            radio_gro.setVisibility(View.VISIBLE);
            aaa.setVisibility(View.VISIBLE);
            bbb.setVisibility(View.VISIBLE);
            ccc.setVisibility(View.VISIBLE);

            lin_k.setVisibility(View.VISIBLE);
        }
        // Fades the header in as the banner scrolls away. Alpha is 255 * y / imageHeight, so with
        // imageHeight 600 and y 150 the alpha is 63. A y of exactly 1 matches neither branch and
        // leaves every alpha unchanged.
        if (y <= 0) {   //滑到顶部透明度为0
            lin_k.setBackgroundColor(Color.argb(0, 255, 255, 255));

        }   else if (y  > 1 && y <= imageHeight) { //滑动过程中渐变
            image_shpart_fin.getBackground().setAlpha((int) (255 * (y / ((float) imageHeight))));
            radiobtn_one.getBackground().setAlpha((int) (255 * (y / ((float) imageHeight))));
            radiobtn_two.getBackground().setAlpha((int) (255 * (y / ((float) imageHeight))));
            radiobtn_three.getBackground().setAlpha((int) (255 * (y / ((float) imageHeight))));
            lin_k.setBackgroundColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));
            radio_gro.getBackground().setAlpha((int) (255 * (y / ((float) imageHeight))));

            // The checked tab's label gets the accent RGB (138, 162, 250) and the others get
            // white, all at the current fade alpha. Later assignments in this block override
            // earlier ones for the same label.
            if (radiobtn_one.isChecked()) {
                aaa.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 138, 162, 250));
            } else {
                aaa.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));
            }
            bbb.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));
            ccc.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));


            if (!radiobtn_one.isChecked()) {
                aaa.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));
            } else if (radiobtn_one.isChecked()) {
                aaa.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 138, 162, 250));
            }


            if (radiobtn_two.isChecked()) {
                bbb.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 138, 162, 250));
            } else if (!radiobtn_one.isChecked()) {
                bbb.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));
            }
            if (radiobtn_three.isChecked()) {
                ccc.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 138, 162, 250));
            } else if (!radiobtn_one.isChecked()) {
                ccc.setTextColor(Color.argb((int) (255 * (y / ((float) imageHeight))), 255, 255, 255));
            }


            // The round back icon fades out as the header fades in: with imageHeight 600 and y 150
            // its alpha is 1 - 0.25 = 0.75.
            if (y <= imageHeight) {
                image_shpart_zuoyuan.setAlpha(1 - (y / ((float) imageHeight)));
                if (y >= (imageHeight / 2) - 10 && y <= imageHeight) {
                    image_shpart_zuoyuan.setImageResource(R.mipmap.zuoyuan);
                }
            } else {
                image_shpart_zuoyuan.setAlpha((y - ((float) imageHeight)) / imageHeight);
                if (y >= (imageHeight / 2) + 10 && y <= imageHeight) {
                    image_shpart_zuoyuan.setImageResource(R.mipmap.zuoyuan);
                }
            }

        }
        // Once the banner has fully scrolled away, the round back icon is hidden and the plain one
        // is shown. Scrolling back above the banner height reverses this.
        if (y >= imageHeight) {
            image_shpart_zuoyuan.setVisibility(View.GONE);
            image_shpart_fin.setVisibility(View.VISIBLE);
        } else if (y < imageHeight) {
            image_shpart_zuoyuan.setVisibility(View.VISIBLE);
            image_shpart_fin.setVisibility(View.GONE);
        }


    }


    /**
     * Fills the page from the regular product response. It shows the collect state and prices,
     * loads the banner images and attribute rows, chooses the default spec and requests the
     * comments. The fields id, id1, type and isVipshop set here drive the later collect, cart and
     * checkout requests.
     */
    @Override
    public void setStoreProductSuccess(String success) {
        // list_attrs is cleared before the new rows are added. attrValuesBeans is only appended to
        // here, and every loop over SKUs reads that list.
        list_attrs.clear();
        StoreProductBean shopping = new Gson().fromJson(success, StoreProductBean.class);

        StoreProductBean.DataBean data = shopping.getData();

        int code = shopping.getCode();
        String msg = shopping.getMsg();


        // Only code 200 fills the page. Any other code shows the response message, and the page
        // keeps its initial state.
        if (code == 200) {
            List<String> images = data.getImages();

            String storeName = data.getStoreName();
            id1 = data.getId();


            int stock = data.getStock();
            double price = data.getPrice();
            double otPrice = data.getOtPrice();
            double vipDiscountCost = data.getVipDiscountCost();
            double sale = data.getSale();
            double weight = data.getWeight();
            String opt = data.getOpt();
            double postage = data.getPostage();
            int type = data.getType();
            List<String> images1 = images;
            isVipshop = data.getIsVip();
            int nationAstrict = data.getNationAstrict();


            // isCollect 1 shows the filled icon and 2 shows the grey one. The collect click
            // handler treats the grey icon as "not collected".
            int isCollect = data.getIsCollect();
            if (isCollect == 1) {
                image_huicangx.setVisibility(View.GONE);
                image_hongcangx.setVisibility(View.VISIBLE);
            } else if (isCollect == 2) {
                image_huicangx.setVisibility(View.VISIBLE);
                image_hongcangx.setVisibility(View.GONE);
            }


            // type 1 either shows the VIP price or, for nationAstrict 3, the list price with
            // text_xgw. type 2 shows rela_gjr_five with the list price. A type 1 product matching
            // neither shows just the price and the list price.
            if (type == 1) {
                // The price and the list price show for every ordinary product; the branches below add
                // the VIP price or the overseas label.
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");
                rela_gjr_five.setVisibility(View.GONE);
                if (isVipshop == 1) {
                    rela_gjr_five.setVisibility(View.GONE);
                    text_shopshic_price.setVisibility(View.GONE);
                    text_xgw.setVisibility(View.GONE);
                    text_shopvip_price.setVisibility(View.VISIBLE);
                    image_shopvip.setVisibility(View.VISIBLE);
                    text_shopvip_price.setText(vipDiscountCost + "");
                    text_cula_price.setText(price + "");


                } else if (nationAstrict == 3) {
                    rela_gjr_five.setVisibility(View.GONE);
                    text_xgw.setVisibility(View.VISIBLE);
                    text_shopvip_price.setVisibility(View.GONE);
                    text_cula_price.setText(price + "");
                    text_shopshic_price.setText(otPrice + "");


                }

            } else if (type == 2) {


                rela_gjr_five.setVisibility(View.VISIBLE);
                text_xgw.setVisibility(View.GONE);
                text_shopvip_price.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");
            }

            text_shopduct_name.setText(storeName);
            text_stopro_kuc.setText("库存：" + stock + "件");


            // sale is a double, so the text shows it with a decimal, for example 120.0 with a plus
            // sign at 100 and above, or 5.0 without one.
            if (sale >= 100) {
                text_yueshou_jian.setText("月销" + sale + "+件");
            } else {
                text_yueshou_jian.setText("月销" + sale + "件");
            }

            // Only an exact zero postage gives the free-shipping text. Any other value is shown as
            // the bare number.
            if (postage == 0.00) {
                text_spcula_yf.setText("免国内运费");
            } else {
                text_spcula_yf.setText("" + postage);

            }
            text_sp_cula_zl.setText(weight + "KG");
            text_spcula_type.setText(opt);
            // The counter's total is the image count. onPageSelected writes the current page
            // number in front of it.
            text_shopnum_banner.setText("/" + images1.size());


            banner_a.setBannerStyle(0);
            banner_a.isAutoPlay(false);
            banner_a.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page positions above the image count show 1. Others show the position
                    // itself, so with 3 images position 2 shows 2 and position 4 shows 1.
                    if (position > images1.size()) {
                        text_shopnum_bann.setText("1");
                    } else if (position <= images1.size()) {
                        text_shopnum_bann.setText(position + "");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // GlidApplication is the image loader the banner uses for each URL in the list.
            banner_a.setImages(images1).setImageLoader(new GlidApplication()).start();


            List<StoreProductBean.DataBean.AttrsBean> attrs = shopping.getData().getAttrs();
            List<StoreProductBean.DataBean.AttrValuesBean> attrValues = shopping.getData().getAttrValues();


            // These are the lists the dialog adapter and SKU matching read. The default-spec loop
            // right after depends on attrValuesBeans being filled.
            list_attrs.addAll(attrs);
            attrValuesBeans.addAll(attrValues);

            //默认规格
            for (int i = 0; i < attrValuesBeans.size(); i++) {
                int isDefault = attrValuesBeans.get(i).getIsDefault();
                String suk = attrValuesBeans.get(i).getSuk();
                // The first default SKU sets both spec texts and ends the loop. A non-default
                // entry before it sets the placeholder first, which the default then overwrites.
                // If no entry is default, the placeholder stays. An empty list leaves text_geshi
                // untouched.
                if (isDefault == 1) {
                    text_geshi.setText(suk);
                    text_spartic_guige.setText("“" + suk + "”");
                    break;
                }
                text_geshi.setText("暂未选择规格");
            }


            productDetailsTypeAdapter.notifyDataSetChanged();


            String description = data.getDescription();
            // The local type declared above shadows this field, so the field is written here
            // explicitly for the collect URLs and cart requests.
            this.type = data.getType();
            id = data.getId();
            // Requests the first page of comments with 2 per page. Here id1 and id both already
            // hold this response's id, so either branch uses the same URL.
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "2");

            if (ismspt.equals("1")) {
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/" + id1 + "/0", token, map);
            } else if (ismspt.equals("2")) {
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/" + id + "/0", token, map);
            }


            // The description HTML is loaded with no base URL. The wrapper makes its images fit
            // the WebView width.
            String htmlData = getHtmlData(description);

            web_shoping_xiang.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);


        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        }


    }

    @Override
    public void setStoreProductError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Only code 200 triggers a new cart-count request, which updates the badge through
     * setStoreCartGetNumSuccess. A 500 shows the server message, and other codes do nothing.
     */
    @Override
    public void setStoreCartSuccess(String Success) {
        ClaimOrderBean bean = new Gson().fromJson(Success, ClaimOrderBean.class);
        int code64 = bean.getCode();
        String msg64 = bean.getMsg();
        if (code64 == 200) {
            storeCartGetNumPresenter.setStoreCartGetNum("api/store/cart/getNum", token);
            Toast.makeText(context, "商品添加成功", Toast.LENGTH_SHORT).show();
        } else if (code64 == 500) {
            Toast.makeText(context, msg64, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setStoreCartError(String Error) {
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();

    }

    /**
     * On code 200 the filled collect icon replaces the grey one, so the next tap on the collect
     * area sends the uncollect request.
     */
    @Override
    public void setAddToWishlistSuccess(String Success) {
        AddressBean bean = new Gson().fromJson(Success, AddressBean.class);
        int code1 = bean.getCode();
        String msg1 = bean.getMsg();

        if (code1 == 200) {
            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
            image_huicangx.setVisibility(View.GONE);
            image_hongcangx.setVisibility(View.VISIBLE);
        } else if (code1 == 500) {
            Toast.makeText(context, msg1, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setAddToWishlistError(String Error) {
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();

    }

    /**
     * A successful buy-now returns an id in data. This method works out the order total from the
     * dialog texts and opens MallCreateOrderActivity with that id and the total.
     */
    @Override
    public void setStoreCartBuyNowSuccess(String Success) {
        BuyNowBean buyNowBean = new Gson().fromJson(Success, BuyNowBean.class);
        code = buyNowBean.getCode();
        data = buyNowBean.getData();

        msg = buyNowBean.getMsg();
        if (code == 200) {
            String trim = text_spart_num.getText().toString().trim();
            String trim1 = text_spartic_redprice.getText().toString().trim();
            String trim2 = text_spartic_heiprice.getText().toString().trim();

            // Prices and quantity are parsed back from the dialog texts. Both totals are unit
            // price times quantity: with a price of 19.9 and a quantity of 2, mul is the result of
            // DoubleJingDu.mul(19.9, 2.0).
            double a = Double.parseDouble(trim1);
            double b = Double.parseDouble(trim2);
            double c = Double.parseDouble(trim);
            double mul = DoubleJingDu.mul(a, c);
            double mul1 = DoubleJingDu.mul(b, c);
            Intent intent = new Intent(ShoppParticularsActivity.this, MallCreateOrderActivity.class);
            // The returned id is sent twice, once under data and once under gwc_id, and type is
            // the string 1.
            intent.putExtra("data",data+"");
            // The checkout asks for the coupons by cart id, so it gets the id of the item put aside.
            intent.putExtra("gwc_id",data+"");
            intent.putExtra("type",1+"");
            // The VIP total is used only when the product is VIP (isVipshop 1) and the user's vipy
            // is "1". Until vipy arrives from the login info call, the regular total is used.
            if (isVipshop == 1){
                if ("1".equals(vipy)){
                    intent.putExtra("gwc_price",mul1+"");
                }else {
                    intent.putExtra("gwc_price",mul+"");
                }
            }else {
                intent.putExtra("gwc_price",mul+"");
            }

            startActivity(intent);


        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreCartBuyNowError(String Error) {
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();

    }

    /**
     * On code 200 the returned entries are appended to list_evalist and shown. The count label
     * shows the number of entries in this page, not a server total.
     */
    @Override
    public void setCommodityEvaluationListSuccess(String Success) {
        EvaListBean evaListBean = new Gson().fromJson(Success, EvaListBean.class);
        int code2 = evaListBean.getCode();
        if (code2 == 200) {
            List<EvaListBean.DataBean> data1 = evaListBean.getData();
            list_evalist.addAll(data1);
            theEvaListAdapter.notifyDataSetChanged();
            int size = data1.size();
            text_qingj_num.setText("评论(" + size + ")");

            // An empty page hides the "all comments" link and its arrow, so the evaluation details
            // screen cannot be opened for a product without comments.
            if (size == 0) {
                text_pingj_all.setVisibility(View.GONE);
                image_imchak.setVisibility(View.GONE);
            } else {
                text_pingj_all.setVisibility(View.VISIBLE);
                image_imchak.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void setCommodityEvaluationListError(String Error) {
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Fills the page from a seckill response, which has the same JSON shape as a regular product.
     * Compared with setStoreProductSuccess, it sends the comment request first, has no
     * collect-state or default-spec step, and orders its price branches differently.
     */
    @Override
    public void setSeckillSuccess(String Success) {
        // As with the regular product, list_attrs is reset while attrValuesBeans only grows.
        list_attrs.clear();
        StoreProductBean shopping = new Gson().fromJson(Success, StoreProductBean.class);
        StoreProductBean.DataBean data4 = shopping.getData();
        int code4 = shopping.getCode();

        if (code4 == 200) {

            List<String> images = data4.getImages();
            String storeName = data4.getStoreName();
            id1 = data4.getId();
            // The comment request goes out before id is set below. With ismspt 1, the path that
            // reaches this callback, it uses id1 from this response.
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "2");
            if (ismspt.equals("1")) {
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/" + id1 + "/0", token, map);
            } else if (ismspt.equals("2")) {
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/" + id + "/0", token, map);
            }

            int stock = data4.getStock();
            double price = data4.getPrice();
            double otPrice = data4.getOtPrice();
            double sale = data4.getSale();
            double weight = data4.getWeight();
            double vipDiscountCost = data4.getVipDiscountCost();
            String opt = data4.getOpt();
            double postage = data4.getPostage();
            int type = data4.getType();
            List<String> images1 = images;
            int isVip = data4.getIsVip();
            int nationAstrict = data4.getNationAstrict();


            // Type 1 only sets the price texts and type 2 shows rela_gjr_five. isVip and
            // nationAstrict are consulted only when the type is neither 1 nor 2.
            if (type == 1) {

                rela_gjr_five.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");
                text_shopvip_price.setText(vipDiscountCost + "");
            } else if (type == 2) {
                rela_gjr_five.setVisibility(View.VISIBLE);
                text_xgw.setVisibility(View.GONE);
                text_shopvip_price.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");
            } else if (isVip == 1) {
                rela_gjr_five.setVisibility(View.GONE);
                text_shopshic_price.setVisibility(View.GONE);
                text_xgw.setVisibility(View.GONE);
                text_shopvip_price.setVisibility(View.VISIBLE);
                image_shopvip.setVisibility(View.VISIBLE);
                text_shopvip_price.setText(vipDiscountCost + "");
                text_cula_price.setText(price + "");
            } else if (nationAstrict == 3) {
                rela_gjr_five.setVisibility(View.GONE);
                text_xgw.setVisibility(View.VISIBLE);
                text_shopvip_price.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");

            }

            text_shopduct_name.setText(storeName);
            text_stopro_kuc.setText("库存：" + stock + "件");


            if (sale >= 100) {
                text_yueshou_jian.setText("月销" + sale + "+件");
            } else {
                text_yueshou_jian.setText("月销" + sale + "件");
            }


            if (postage == 0.00) {
                text_spcula_yf.setText("免国内运费");
            } else {
                text_spcula_yf.setText("" + postage);

            }
            text_sp_cula_zl.setText(weight + "KG");
            text_spcula_type.setText(opt);
            text_shopnum_banner.setText("/" + images1.size());


            banner_a.setBannerStyle(0);
            banner_a.isAutoPlay(false);
            banner_a.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position > images1.size()) {
                        text_shopnum_bann.setText("1");
                    } else if (position <= images1.size()) {
                        text_shopnum_bann.setText(position + "");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            banner_a.setImages(images1).setImageLoader(new GlidApplication()).start();


            List<StoreProductBean.DataBean.AttrsBean> attrs = shopping.getData().getAttrs();
            List<StoreProductBean.DataBean.AttrValuesBean> attrValues = shopping.getData().getAttrValues();


            // These fill the dialog's attribute rows and SKU list. This callback picks no default
            // spec, so the spec texts stay as they are until a SKU is matched or the dialog loads
            // the default.
            list_attrs.addAll(attrs);
            attrValuesBeans.addAll(attrValues);

            productDetailsTypeAdapter.notifyDataSetChanged();

            String description = data4.getDescription();
            // Stores the type and id that the collect URLs, cart requests and evaluation details
            // screen use.
            this.type = data4.getType();
            id = data4.getId();


            String htmlData = getHtmlData(description);

            web_shoping_xiang.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);

        }


    }

    /**
     * The error string is parsed as the same product JSON, and its msg field becomes the toast
     * text.
     */
    @Override
    public void setSeckillError(String Error) {
        StoreProductBean shopping = new Gson().fromJson(Error, StoreProductBean.class);

        Toast.makeText(context, shopping.getMsg(), Toast.LENGTH_SHORT).show();



    }

    /**
     * On code 200, starts a countdown for the returned number of milliseconds, with one tick per
     * second. The field count keeps the timer.
     */
    @Override
    public void setMangerTimeSuccess(String Success) {
        MangerTimeBean mangerTimeBean = new Gson().fromJson(Success, MangerTimeBean.class);
        int code7 = mangerTimeBean.getCode();

        if (code7 == 200) {
            int data = mangerTimeBean.getData();

            // Each tick splits the remaining milliseconds. 3,723,000 ms gives 0 days, 1 hour, 2
            // minutes and 3 seconds, shown as 1, 2, 3. Whole days are computed but not shown, so
            // 90,000,000 ms (one day, one hour) shows 1, 0, 0.
            count = new CountDownTimer(data, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    //计算 天
                    long dd = millisUntilFinished / (1000 * 60 * 60 * 24);
                    //除去整天后剩余的毫秒数
                    long remindHour_onemin = millisUntilFinished - (dd * 1000 * 60 * 60 * 24);
                    //计算 小时
                    long hh = remindHour_onemin / (1000 * 60 * 60);
                    //除去整小时后剩余的毫秒数
                    long remindMinutes_hour = remindHour_onemin - (hh * 1000 * 60 * 60);
                    //计算 分钟
                    long mm = remindMinutes_hour / (1000 * 60);
                    //除去整分钟后剩余的毫秒数
                    long remindSecondes_minutes = remindMinutes_hour - (mm * 1000 * 60);
                    //计算秒
                    long ss = remindSecondes_minutes / 1000;
                    System.out.println(hh + "a " + mm + "a " + ss + "a ");

                    text_hour.setText(hh + "");
                    text_minute.setText(mm + "");
                    text_second.setText(ss + "");
                }

                @Override
                public void onFinish() {

                }


            }.start();
        }

    }

    @Override
    public void setMangerTimeError(String Error) {
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();

    }

    /**
     * On code 200, keeps the first user entry's isVip as text in vipy, which chooses the checkout
     * total for VIP products.
     */
    @Override
    public void setSuccess(String success) {
        UserInfoBean userInfoBean = new Gson().fromJson(success, UserInfoBean.class);

        int code15 = userInfoBean.getCode();
        if (code15 == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();

            vipy = data.get(0).getIsVip() + "";
        } else {
            Toast.makeText(context, userInfoBean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }


    /**
     * On code 200 the grey icon returns, so the next tap on the collect area sends the add request
     * again.
     */
    @Override
    public void setStoreRelationProductSuccess(String success) {
        AddressBean bean = new Gson().fromJson(success, AddressBean.class);
        int code5 = bean.getCode();
        String msg5 = bean.getMsg();
        if (code5 == 200) {
            Toast.makeText(this, "收藏取消成功", Toast.LENGTH_SHORT).show();
            image_huicangx.setVisibility(View.VISIBLE);
            image_hongcangx.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, msg5, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setStoreRelationProductError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Updates the cart badge from the item count in data. Only one of three styles is shown, and
     * only under 100 is the number itself displayed.
     */
    @Override
    public void setStoreCartGetNumSuccess(String success) {
        BuyNowBean buyNowBean = new Gson().fromJson(success, BuyNowBean.class);
        int code10 = buyNowBean.getCode();
        int data21 = buyNowBean.getData();
        if (code10 == 200) {
            // 0 hides the badge. 1 to 9, for example 7, uses text_shpar_xiao and shows 7. 10 to
            // 99, for example 42, uses text_shpar_dawu. 100 and above shows only text_shpar_dabai,
            // with no number.
            if (data21 == 0) {
                text_shpar_xiao.setVisibility(View.GONE);
                text_shpar_dawu.setVisibility(View.GONE);
                text_shpar_dabai.setVisibility(View.GONE);
                text_shpar_daisq.setVisibility(View.GONE);
            } else if (data21 < 10) {
                text_shpar_xiao.setVisibility(View.VISIBLE);
                text_shpar_dawu.setVisibility(View.GONE);
                text_shpar_dabai.setVisibility(View.GONE);
                text_shpar_daisq.setVisibility(View.VISIBLE);
                text_shpar_daisq.setText(data21+"");
            } else if (data21 < 100) {
                text_shpar_xiao.setVisibility(View.GONE);
                text_shpar_dawu.setVisibility(View.VISIBLE);
                text_shpar_dabai.setVisibility(View.GONE);
                text_shpar_daisq.setVisibility(View.VISIBLE);
                text_shpar_daisq.setText(data21+"");
            } else if (data21 >= 100) {
                text_shpar_xiao.setVisibility(View.GONE);
                text_shpar_dawu.setVisibility(View.GONE);
                text_shpar_dabai.setVisibility(View.VISIBLE);
                text_shpar_daisq.setVisibility(View.GONE);
            }


        }


    }

    @Override
    public void setStoreCartGetNumError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();


    }

    /**
     * Refreshes the cart badge on return to this page, since another screen may have changed the
     * cart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        storeCartGetNumPresenter.setStoreCartGetNum("api/store/cart/getNum", token);
    }

    /**
     * Intentionally empty. Listeners are attached in initView, initData and onClick instead.
     */
    @Override
    void setListener() {

    }
}
