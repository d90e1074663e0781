/*
 * Shows a member's VIP page. On create it sets up two two-page ViewPagers of fragments and four
 * list adapters over fields of this activity. It then sends three requests with the stored token:
 * this month's VIP coupons, the VIP rule (bonus packs and point-store products) and the logged-in
 * user's info. Each presenter answers through one of the view interfaces implemented here, where
 * the JSON is parsed with Gson, a backing list is refilled and its adapter notified. isVips, set
 * from the user-info reply, decides whether tapping a bonus pack opens a bottom purchase dialog
 * leading to PhotoPaymentOrderActivity or sends the user to BuyAVipActivity.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.BestIsVipAdapter;
import com.example.yimi_app_android.adapter.BestVipMiBiShopAdapter;
import com.example.yimi_app_android.adapter.BonusPackAdapter;
import com.example.yimi_app_android.adapter.MonthvipCouponAdapter;
import com.example.yimi_app_android.bean.BestVipTongBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.fragments.Vipmc_Shop_fragment;
import com.example.yimi_app_android.fragments.Vipmc_fragment;
import com.example.yimi_app_android.fragments.Vipsp_Shop_fragment;
import com.example.yimi_app_android.fragments.Vipsp_fragment;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.MonthVipCouponPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter created in initView receives this activity as its view, so all success and error
 * callbacks for coupons, VIP rule, shopping items and user info land in the methods below.
 */
public class BestVipTongActivity extends BaseActivity implements View.OnClickListener, MonthVipCouponContact.IView, GetShoppingItemsContact.IView, SelectVipRuleContact.IView, IContact.IView {

    /**
     * Horizontal strip of this month's coupons, backed by list through monthvipCouponAdapter.
     */
    private RecyclerView rec_kyyhj;
    private Button btn_bestvip_xuf;
    /**
     * 赠送加礼包
     */
    private RecyclerView recy_bestvip_jialb;
    /**
     * xiaoh_mb_best and xiaoz_mb_best act as the page indicator of the first pager; their two
     * backgrounds are swapped whenever a page is selected.
     */
    private TextView xiaoh_mb_best;
    private TextView xiaoz_mb_best;
    /**
     * Indicator pair for the second, shop pager, swapped the same way as the pair above.
     */
    private TextView xiaoh_shop_best;
    private TextView xiaoz_shop_best;
    /**
     * Placeholder image shown only when the coupon reply holds no coupons.
     */
    private ImageView image_vipyouhq_wu;
    private ImageView image_bestvip_tou;
    private TextView text_bestvip_ym;
    private TextView text_bestvip_dqtime;
    private TextView text_yishengvip;
    private TextView zsj_num;
    private TextView text_zx_more;
    private TextView text_mibi_gd;
    private ImageView image_beviptong_fin;
    private AlertDialog dialog_xingb;
    private BestIsVipAdapter bestIsVipAdapter;
    /**
     * First pager, holding the two fragments in fragment_vipmc.
     */
    private ViewPager viewpager_bestvip_mb_shopzhuanprice;
    /**
     * Second pager, holding the two fragments in fragment_vipsp.
     */
    private ViewPager view_bestvip_shopzhuanprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData dereferences the views and
        // presenters that initView assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_vip_tong);
        //初始化控件
        initView();
        //初始化数据
        initData();
        setListener();
    }

    @Override
    void initView() {
        rec_kyyhj = findViewById(R.id.rec_kyyhj);
        btn_bestvip_xuf = findViewById(R.id.btn_bestvip_xuf);
        recy_bestvip_jialb = findViewById(R.id.recy_bestvip_jialb);
        xiaoh_mb_best = findViewById(R.id.xiaoh_mb_best);
        xiaoz_mb_best = findViewById(R.id.xiaoz_mb_best);
        xiaoh_shop_best = findViewById(R.id.xiaoh_shop_best);
        xiaoz_shop_best = findViewById(R.id.xiaoz_shop_best);
        image_vipyouhq_wu = findViewById(R.id.image_vipyouhq_wu);
        image_bestvip_tou = findViewById(R.id.image_bestvip_tou);
        text_bestvip_ym = findViewById(R.id.text_bestvip_ym);
        text_bestvip_dqtime = findViewById(R.id.text_bestvip_dqtime);
        text_yishengvip = findViewById(R.id.text_yishengvip);
        zsj_num = findViewById(R.id.zsj_num);
        text_zx_more = findViewById(R.id.text_zx_more);
        text_mibi_gd = findViewById(R.id.text_mibi_gd);
        image_beviptong_fin = findViewById(R.id.image_beviptong_fin);
        viewpager_bestvip_mb_shopzhuanprice = findViewById(R.id.viewpager_bestvip_mb_shopzhuanprice);
        view_bestvip_shopzhuanprice = findViewById(R.id.view_bestvip_shopzhuanprice);

        //本月优惠券
        monthVipCouponPresenter = new MonthVipCouponPresenter(this);
        //锁定是加礼包还是秒币标识
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        //获取用户信息
        presenter = new PresenterImpl(this);
        // Writes "isycxs" = "1" to shared preferences each time the page is built.
        SpUtils.getInstance(context).setString("isycxs","1");
    }

    /**
     * Stays 0 until setSuccess stores the user's VIP flag; the code treats only the value 1 as a
     * VIP.
     */
    private int isVips;
    private String token;
    /**
     * Backing list of monthvipCouponAdapter, cleared and refilled by setMonthVipCouponSuccess.
     */
    private List<BestVipTongBean.DataBean> list = new ArrayList<>();
    private int pags = 0;
    /**
     * Backing list of bonusPackAdapter; the position given to a buy click indexes into it.
     */
    private List<SelectVipRuleBean.DataBean.AddPackageListBean> list_add = new ArrayList<>();
    private BonusPackAdapter bonusPackAdapter;
    /**
     * Holds the selected pack's coupon money split at the decimal point; only element 0 is
     * displayed.
     */
    private String[] split;
    /**
     * The purchase dialog most recently shown; its pay row cancels it after starting the payment
     * screen.
     */
    private AlertDialog dialog_bpa;


    //购物商城
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp = new ArrayList<>();
    /**
     * 购物商城
     */
    private List<ProductListBean.DataBean> list_mall_isVip = new ArrayList<>();
    private GetShoppingItemsPresenter getShoppingItemsPresenter;

    private SelectVipRulePresenter selectVipRulePresenter;
    @Override
    void initData() {
        Intent intent = getIntent();
        // The "tank" extra is dereferenced below, so callers are expected to supply it;
        // vipExpireDay is only compared when tank is "123" and the user is not a VIP.
        String intent_typeh = intent.getStringExtra("tank");
        String vipExpireTime = intent.getStringExtra("vipExpireTime");
        String vipExpireDay = intent.getStringExtra("vipExpireDay");
        // Read once here; the done button's listener captures this value, so a later change to the
        // preference has no effect on this screen.
        String tovttype = SpUtils.getInstance(this).getString("tovttype", null);
        //mb商城横座标
        fragment_vipmc.add(new Vipmc_fragment());
        fragment_vipmc.add(new Vipsp_fragment());
        viewpager_bestvip_mb_shopzhuanprice.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment_vipmc.get(position);
            }

            @Override
            public int getCount() {
                return fragment_vipmc.size();
            }
        });
        viewpager_bestvip_mb_shopzhuanprice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 1 gives xiaoh_mb_best the xiaoh_quan background and xiaoz_mb_best
                // the xiaoh_zong one; page 0 reverses them, so the highlighted drawable follows
                // the current page.
                if (position == 1) {
                    xiaoh_mb_best.setBackgroundResource(R.drawable.xiaoh_quan);
                    xiaoz_mb_best.setBackgroundResource(R.drawable.xiaoh_zong);
                } else {
                    xiaoh_mb_best.setBackgroundResource(R.drawable.xiaoh_zong);
                    xiaoz_mb_best.setBackgroundResource(R.drawable.xiaoh_quan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //shop商城横座标
        fragment_vipsp.add(new Vipsp_Shop_fragment());
        fragment_vipsp.add(new Vipmc_Shop_fragment());
        view_bestvip_shopzhuanprice.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment_vipsp.get(position);
            }

            @Override
            public int getCount() {
                return fragment_vipsp.size();
            }
        });
        view_bestvip_shopzhuanprice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same indicator swap as the first pager, applied to the shop pair.
                if (position == 1) {
                    xiaoh_shop_best.setBackgroundResource(R.drawable.xiaoh_quan);
                    xiaoz_shop_best.setBackgroundResource(R.drawable.xiaoh_zong);
                } else {
                    xiaoh_shop_best.setBackgroundResource(R.drawable.xiaoh_zong);
                    xiaoz_shop_best.setBackgroundResource(R.drawable.xiaoh_quan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Built for every launch but shown only from the "tank" check below.
        final AlertDialog.Builder dialog_shang = new AlertDialog.Builder(this, R.style.TransparentDialog);
        View inflate = View.inflate(this, R.layout.kaivip_layout, null);
        Button btn_hyzl = inflate.findViewById(R.id.btn_hyzl);
        dialog_shang.setView(inflate);
        final AlertDialog dialog_shang2 = dialog_shang.create();
        btn_hyzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's only button just dismisses it.
                dialog_shang2.cancel();
            }
        });
        //续费
        btn_bestvip_xuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renewal always goes to BuyAVipActivity, whatever the current VIP state.
                Intent intent1 = new Intent(BestVipTongActivity.this.context, BuyAVipActivity.class);
                context.startActivity(intent1);
            }
        });
        //更多
        text_zx_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(BestVipTongActivity.this, ShopMoreActivity.class);
                // shopmore_type "1" tells ShopMoreActivity which listing this entry point asks
                // for.
                intent1.putExtra("shopmore_type","1");
                startActivity(intent1);
            }
        });
        text_mibi_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(BestVipTongActivity.this.context, MibiShoppingMallActivity.class);
                context.startActivity(intent1);
            }
        });
        //完成
        image_beviptong_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tovttype is read from preferences with a null default. "home" reopens
                // MainActivity with manss 0 and "my" with manss 4. Any other value, or none, leaves
                // the tap with no effect.
                if ("home".equals(tovttype)){
                    Intent intent1 = new Intent(BestVipTongActivity.this,MainActivity.class);
                    intent1.putExtra("manss",0);
                    startActivity(intent1);
                    finish();
                }else if ("my".equals(tovttype)){
                    Intent intent1 = new Intent(BestVipTongActivity.this,MainActivity.class);
                    intent1.putExtra("manss",4);
                    startActivity(intent1);
                    finish();
                }
            }
        });
        // With tank "123", isVips 1 cancels the dialog and any other value shows it, whether
        // vipExpireDay is "0.0" or not. isVips is read here before the user-info request below is
        // sent, so it holds the value it had before that reply.
        if (intent_typeh.equals("123")) {
            if (isVips == 1){
                dialog_shang2.cancel();
            }else {
                if (isVips != 1 && vipExpireDay.equals("0.0")) {
                    dialog_shang2.show();
                } else {
                    if (isVips != 1 && !vipExpireDay.equals("0.0")) {
                        dialog_shang2.show();
                    }
                }
            }
        }
        // The same token is sent with all three requests below.
        token = Util.getToken(this);
        monthvipCouponAdapter = new MonthvipCouponAdapter(context, list);
        bestVipMiBiShopAdapter = new BestVipMiBiShopAdapter(context, list_sp);
        bestIsVipAdapter = new BestIsVipAdapter(context, list_mall_isVip);
        bonusPackAdapter = new BonusPackAdapter(this, list_add);
        LinearLayoutManager linea = new LinearLayoutManager(this);
        linea.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_kyyhj.setAdapter(monthvipCouponAdapter);
        rec_kyyhj.setLayoutManager(linea);
        // The reply arrives in setMonthVipCouponSuccess or setMonthVipCouponError.
        monthVipCouponPresenter.setMonthVipCoupon("api/vipRule/searchThisMonthVipCoupon", token);

        //加礼包
        LinearLayoutManager linea2 = new LinearLayoutManager(this);
        linea2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_bestvip_jialb.setLayoutManager(linea2);
        recy_bestvip_jialb.setAdapter(bonusPackAdapter);
        // The reply arrives in setSelectVipRuleSuccess, which fills both the bonus packs and the
        // point-store list.
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule", token);

        //获取用户信息接口
        presenter.setUserInfo("api/client/getLoginClient", token);
        text_bestvip_ym.performClick();


        bonusPackAdapter.OnBuyClickListener(new BonusPackAdapter.OnBuyClick() {
            @Override
            public void setOnBuyClick(View v, final int position) {
                // Only a user whose stored flag is 1 gets the purchase sheet; everyone else is
                // sent to buy a VIP first.
                if (isVips == 1){
                    // Price is turned into its string form and split on the dot: 99.0 gives
                    // ["99","0"] and is shown as "99", while 99.5 keeps its full text "99.5".
                    String price = list_add.get(position).getPrice() + "";
                    String[] priceParts = price.split("\\.");
                    // Coupon money 20.0 becomes "20.0", split into ["20","0"], and is shown as
                    // "20元".
                    String money = list_add.get(position).getCouponMoney() + "";
                    split = money.split("\\.");
                    double omitPrice = list_add.get(position).getOmitPrice();
                    double originalPrice = list_add.get(position).getOriginalPrice();
                    View view = View.inflate(context, R.layout.buy_addmore_package_layout, null);
                    TextView text_bap_yuan = view.findViewById(R.id.text_bap_yuan);
                    TextView text_bap_zhang = view.findViewById(R.id.text_bap_zhang);
                    TextView text_buyadd_pack_yuanprice = view.findViewById(R.id.text_buyadd_pack_yuanprice);
                    TextView text_bap_jial_name = view.findViewById(R.id.text_bap_jial_name);
                    TextView text_buyadd_pack_time = view.findViewById(R.id.text_buyadd_pack_time);
                    TextView text_bap_xianprice = view.findViewById(R.id.text_bap_xianprice);
                    TextView text_bap_youhprice = view.findViewById(R.id.text_bap_youhprice);
                    TextView text_bap_heji = view.findViewById(R.id.text_bap_heji);
                    RelativeLayout rela_bap_zhif = view.findViewById(R.id.rela_bap_zhif);
                    text_bap_yuan.setText(split[0] + "元");
                    text_bap_zhang.setText(list_add.get(position).getNum() + "张");
                    text_bap_jial_name.setText(list_add.get(position).getAddName());
                    if (priceParts[1].equals("0")) {
                        text_bap_xianprice.setText(priceParts[0] + "");
                    } else {
                        text_bap_xianprice.setText(price + "");
                    }
                    text_buyadd_pack_yuanprice.setText(originalPrice + "");
                    // The expiry text comes from the launching intent's vipExpireTime extra, not
                    // from the user-info reply.
                    text_buyadd_pack_time.setText("有效期至：" + vipExpireTime);
                    // omitPrice is shown as the amount saved and originalPrice as the original
                    // price, each as the double's default text.
                    text_bap_youhprice.setText("已优惠￥" + omitPrice);
                    if (priceParts[1].equals("0")) {
                        text_bap_heji.setText(priceParts[0] + "");
                    } else {
                        text_bap_heji.setText(price + "");
                    }
                    // The dialog is shown first, and its window content is then replaced with the
                    // inflated layout, so the layout seen is buy_addmore_package_layout.
                    dialog_bpa = new AlertDialog.Builder(context).create();
                    dialog_bpa.show();
                    rela_bap_zhif.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Price and addId are read again at tap time and passed as strings,
                            // together with pay_type "2", to the payment screen.
                            String price2 = list_add.get(position).getPrice() + "";
                            int addId = list_add.get(position).getAddId();
                            Intent intent = new Intent(context, PhotoPaymentOrderActivity.class);
                            intent.putExtra("pay_type", "2");
                            intent.putExtra("payPrice", price2);
                            intent.putExtra("addId", addId + "");
                            context.startActivity(intent);
                            dialog_bpa.cancel();
                        }
                    });
                    dialog_bpa.getWindow().setBackgroundDrawableResource(R.drawable.alert_topyuan);
                    Window window = dialog_bpa.getWindow();
                    window.setContentView(view);
                    // Bottom gravity plus a width equal to the display width in pixels makes the
                    // dialog a full-width bottom sheet.
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
                    Display defaultDisplay0 = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams attributes = dialog_bpa.getWindow().getAttributes();
                    attributes.width = defaultDisplay0.getWidth();
                    dialog_bpa.getWindow().setAttributes(attributes);
                }else {
                    Intent intent = new Intent(BestVipTongActivity.this,BuyAVipActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Filled in initData; both pager adapters read these lists lazily.
     */
    private List<BaseFragment> fragment_vipmc = new ArrayList<>();
    private List<BaseFragment> fragment_vipsp = new ArrayList<>();
    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    private MonthVipCouponPresenter monthVipCouponPresenter;
    private MonthvipCouponAdapter monthvipCouponAdapter;
    private PresenterImpl presenter;
    private BestVipMiBiShopAdapter bestVipMiBiShopAdapter;
    @Override
    public void setSuccess(String data) {
        // Parses the user-info reply; only code 200 updates the screen, and only the first element
        // of data is read.
        UserInfoBean userInfoBean = new Gson().fromJson(data, UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code == 200) {
            //头像信息
            List<UserInfoBean.DataBean> ul = userInfoBean.getData();
            String vipExpireTime = ul.get(0).getVipExpireTime();
            isVips = ul.get(0).getIsVip();
            // The expiry time is also saved to preferences under "vipExpireTime" for other screens
            // to read.
            SpUtils.getInstance(this).setString("vipExpireTime",vipExpireTime);
            String clientNo = ul.get(0).getClientNo();
            String headPhoto = ul.get(0).getHeadPhoto();
            double vipTotalSaveMoney = ul.get(0).getVipTotalSaveMoney();
            text_bestvip_ym.setText(clientNo);
            text_bestvip_dqtime.setText(vipExpireTime+"到期");
            text_yishengvip.setText("￥" + vipTotalSaveMoney+"");
            // Avatar is centre-cropped, then given corners of radius 100 px, with both original
            // and transformed images cached on disk.
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(100)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(headPhoto).apply(options).into(image_bestvip_tou);

        }

    }

    @Override
    public void setError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShoppingItemsSuccess(String data) {
        // A reply equal to this fixed connection-failure text shows a toast and is not parsed as
        // JSON.
        if (data.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            ProductListBean productListBean = new Gson().fromJson(data, ProductListBean.class);
            int code = productListBean.getCode();
            if (code == 200) {
                List<ProductListBean.DataBean> dataList = productListBean.getData();
                // Items are appended without clearing, so each successful reply adds after those
                // already held.
                list_mall_isVip.addAll(dataList);
                bestIsVipAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(context, productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMonthVipCouponSuccess(String data) {
        // Cleared before parsing, so a new reply replaces the previous coupons instead of adding
        // to them.
        list.clear();
        BestVipTongBean bestVipTongBean = new Gson().fromJson(data, BestVipTongBean.class);
        int code = bestVipTongBean.getCode();
        if (code == 200) {
            List<BestVipTongBean.DataBean> data1 = bestVipTongBean.getData();
            list.addAll(data1);
            // An empty coupon list shows the placeholder image; any coupons hide it.
            if (list.size() == 0) {
                image_vipyouhq_wu.setVisibility(View.VISIBLE);
            } else {
                image_vipyouhq_wu.setVisibility(View.GONE);
            }
            monthvipCouponAdapter.notifyDataSetChanged();
            // zsj_num shows how many coupons the reply held, e.g. "3" for three coupons.
            zsj_num.setText(data1.size() + "");
        }
    }

    @Override
    public void setMonthVipCouponError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    //加礼包数据
    @Override
    public void setSelectVipRuleSuccess(String data) {
        // Same fixed connection-failure check as the shopping-items callback.
        if (data.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            // list_add is cleared before refilling, but list_sp below is appended to, so each
            // reply adds its point-store products after those already held.
            list_add.clear();
            SelectVipRuleBean selectVipRuleBean = new Gson().fromJson(data, SelectVipRuleBean.class);
            List<SelectVipRuleBean.DataBean.AddPackageListBean> addPackageList = selectVipRuleBean.getData().getAddPackageList();
            List<SelectVipRuleBean.DataBean.PointStoreProductListBean> pointStoreProductList = selectVipRuleBean.getData().getPointStoreProductList();
            list_add.addAll(addPackageList);
            bonusPackAdapter.notifyDataSetChanged();
            list_sp.addAll(pointStoreProductList);
            bestVipMiBiShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectVipRuleError(String data) {
        // Every error callback simply shows the message it receives as a short toast.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }
}
